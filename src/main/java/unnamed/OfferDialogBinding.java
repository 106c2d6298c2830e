/*
 * Data binding base for the offer dialog layout. It keeps final references to the layout's views
 * and a nullable selectedIndex. It passes 0 as the local field count to ViewDataBinding, so no
 * observable fields are tracked, and both binding hooks report that nothing is handled.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OfferDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView thumbnailView;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView ctaText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final LottieAnimationView lottieLoader;
    public final AppCompatTextView priceText;
    public final LottieAnimationView lottieIntro;
    /**
     * Not assigned by the constructor, so it starts null.
     */
    public Integer selectedIndex;

    public OfferDialogBinding(DataBindingComponent component, View root, ConstraintLayout contentLayout, ConstraintLayout contentLayout1,
            AppCompatImageView appCompatImageView, LottieAnimationView lottieView, LottieAnimationView lottieView2, AppCompatTextView textView,
            AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            View view2) {
        super(component, root, 0);
        // The first ConstraintLayout argument becomes rootLayout and the second becomes
        // contentLayout, so argument order at the call site decides which view each field holds.
        this.rootLayout = contentLayout;
        this.contentLayout = contentLayout1;
        this.thumbnailView = appCompatImageView;
        this.lottieIntro = lottieView;
        this.lottieLoader = lottieView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.ctaText = appCompatTextView;
        this.descriptionText = appCompatTextView2;
        this.divider = view2;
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
