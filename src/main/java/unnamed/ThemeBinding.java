package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_theme, the themes screen: its pro badge and its banner slot. */
public final class ThemeBinding extends ViewDataBinding {
    public final LottieAnimationView imgPro;
    public final LinearLayoutCompat layoutAds;

    public ThemeBinding(View view) {
        super(null, view, 0);
        imgPro = view.findViewById(R.id.img_pro);
        layoutAds = view.findViewById(R.id.layout_ads);
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
