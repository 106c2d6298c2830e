/*
 * Looks up activity_theme's views by id once, in the constructor, and tags the root with itself so
 * DataBindingUtil.getBinding can return it from the view. It declares no variables or observed
 * fields, so every binding hook is a no-op.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_theme, the themes screen: its pro badge, its list and its banner slot. */
public final class ThemeBinding extends ViewDataBinding {
    public final LottieAnimationView imgPro;
    public final RecyclerView rvTheme;
    public final LinearLayoutCompat layoutAds;
    public final LinearLayoutCompat vBanner;
    public final LinearLayoutCompat bannerContainer;

    public ThemeBinding(View view) {
        // Passes no binding component and zero local fields to observe.
        super(null, view, 0);
        imgPro = view.findViewById(R.id.img_pro);
        rvTheme = view.findViewById(R.id.rv_theme);
        layoutAds = view.findViewById(R.id.layout_ads);
        vBanner = view.findViewById(R.id.v_banner);
        bannerContainer = view.findViewById(R.id.banner_container);
        // The tag is set after all lookups; without it, getBinding on this root would find no
        // binding.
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

    /**
     * With no observed fields, no change is ever reported.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, since the layout has no variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
