/*
 * Looks up the render screen's views once from the given root and keeps them as final fields. The
 * congratulation, progress and saving views are grouped into three nested holders. Each
 * findViewById gives null when the layout has no view with that id. No layout variables are bound:
 * executeBindings does nothing, no binding is ever pending and setVariable accepts no variable.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.ads.ViewAdsCrossNative;

/** Binding of activity_render: the render progress, the congratulation layout and the ads. */
public final class RenderActivityBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The same root that is handed to the superclass and that every lookup searches.
     */
    public final View rootView;
    public final LottieAnimationView lottieLoading;
    public final AppCompatTextView tvLoading;
    public final AppCompatTextView txtProgress;
    public final AppCompatImageView imgThumbnail;
    public final RelativeLayout layoutAds;
    public final CardView cardAd;
    public final CardView materialCardView;
    public final LinearLayoutCompat layoutBanner;
    public final LinearLayoutCompat nestedScrollView;
    public final ViewAdsCrossNative viewCrossNative;
    public final ViewAdsCrossNative layoutAdsNative;
    /**
     * The nested holders search the whole root, not a child view, so their ids must be unique
     * across the screen.
     */
    public final Congrats congratsLayout;
    public final Progress layoutProgress;
    public final Saving progressBinding;

    /** The congratulation layout shown when the render is done. */
    public static final class Congrats {
        /**
         * Null when the layout has no view with id congrats_container.
         */
        public final RelativeLayout container;
        public final View removeAds;

        Congrats(View root) {
            container = root.findViewById(R.id.congrats_container);
            removeAds = root.findViewById(R.id.img_remove_ads);
        }
    }

    /** The progress layout shown while the screen is left for the editor. */
    public static final class Progress {
        public final ConstraintLayout container;
        public final AppCompatTextView textProgress;

        Progress(View root) {
            container = root.findViewById(R.id.layout_progress);
            textProgress = root.findViewById(R.id.text_progress);
        }
    }

    /** The saving texts above the progress. */
    public static final class Saving {
        public final AppCompatTextView titleText;
        public final AppCompatTextView messageText;

        Saving(View root) {
            titleText = root.findViewById(R.id.title_text);
            messageText = root.findViewById(R.id.message_text);
        }
    }

    public RenderActivityBinding(View root) {
        // No binding component and no observable fields, so onFieldChange has nothing to watch.
        super(null, root, 0);
        rootView = root;
        lottieLoading = root.findViewById(R.id.lottieLoading);
        tvLoading = root.findViewById(R.id.tv_loading);
        txtProgress = root.findViewById(R.id.txt_progress);
        imgThumbnail = root.findViewById(R.id.img_thumbnail);
        layoutAds = root.findViewById(R.id.layout_ads);
        cardAd = root.findViewById(R.id.card_ad);
        materialCardView = root.findViewById(R.id.material_card_view);
        layoutBanner = root.findViewById(R.id.layout_banner);
        nestedScrollView = root.findViewById(R.id.nested_scroll_view);
        viewCrossNative = root.findViewById(R.id.view_cross_native);
        layoutAdsNative = root.findViewById(R.id.layout_ads_native);
        congratsLayout = new Congrats(root);
        layoutProgress = new Progress(root);
        progressBinding = new Saving(root);
    }

    /**
     * Empty because no expressions are bound; the fields above are only set in the constructor.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a caller that asks before rebinding finds nothing left to do.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that this layout does not know the variable id.
        return false;
    }
}
