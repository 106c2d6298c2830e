/*
 * Data binding class for an editor panel layout that holds five icon views, a Lottie animation, a
 * linear container and a root relative layout. It declares no observable fields or variables, so
 * its only role is to give callers direct references to those views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EditorPanelBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LottieAnimationView animationView;
    public final AppCompatImageView iconFifth;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconFourth;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final LinearLayoutCompat layoutContainer;
    public final RelativeLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditorPanelBinding(DataBindingComponent component, View root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, LottieAnimationView lottieAnimationView, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout) {
        // Passing 0 as the local field count tells ViewDataBinding that there are no observed
        // fields to track.
        super(component, root, 0);
        this.iconFirst = firstIcon;
        this.iconSecond = secondIcon;
        this.iconThird = thirdIcon;
        this.iconFourth = fourthIcon;
        this.iconFifth = fifthIcon;
        this.animationView = lottieAnimationView;
        this.layoutContainer = linearLayoutCompat;
        this.rootLayout = relativeLayout;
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
