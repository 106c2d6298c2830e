/*
 * Base binding for a thumbnail item layout that keeps twelve views handed in by its constructor: a
 * container, an overlay, icons, two rounded thumbnails, a loading animation and four text views.
 * It tracks no observable fields and accepts no variables. Everything it shows must therefore be
 * set through those view fields or by a concrete subclass, which must also supply executeBindings
 * and the other abstract binding methods.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ThumbnailItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final FrameLayout container;
    public final AppCompatTextView countText;
    public final AppCompatTextView durationText;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView secondaryIcon;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatTextView subtitleText;
    public final RoundedImageView topThumbnail;
    public final AppCompatTextView titleText;
    public final RelativeLayout overlayLayout;
    public final RoundedImageView bottomThumbnail;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ThumbnailItemBinding(DataBindingComponent bindingComponent, View view, FrameLayout containerView,
            AppCompatImageView playIconView, AppCompatImageView thumbnailImageView, RoundedImageView topThumbnailView,
            RoundedImageView bottomThumbnailView, AppCompatImageView secondaryIconView, LottieAnimationView loadingView,
            RelativeLayout overlayLayout, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView,
            AppCompatTextView durationTextView, AppCompatTextView countTextView) {
        // The 0 passed as the local field count matches onFieldChange always returning false:
        // nothing is observed.
        super(bindingComponent, view, 0);
        this.container = containerView;
        this.playIcon = playIconView;
        this.thumbnailImage = thumbnailImageView;
        this.topThumbnail = topThumbnailView;
        this.bottomThumbnail = bottomThumbnailView;
        this.secondaryIcon = secondaryIconView;
        this.loadingAnimation = loadingView;
        this.overlayLayout = overlayLayout;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.durationText = durationTextView;
        this.countText = countTextView;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false for every id means setVariable never stores anything in this class.
        return false;
    }
}
