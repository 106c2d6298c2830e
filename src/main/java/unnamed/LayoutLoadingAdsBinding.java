package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of layout_loading_ads that the screens include: the loading-ads overlay (clLoadAds,
 * its root) with its progress, texts and close button. Code that knows it as LoadingAdsBinding
 * gets this class too.
 */
public final class LayoutLoadingAdsBinding extends LoadingAdsBinding {
    public final ConstraintLayout clLoadAds;
    public final ProgressBar progressBar;
    public final AppCompatTextView txtLoading;
    public final AppCompatImageView imgCloseLoadingAds;
    public final AppCompatTextView txtContainAds;

    public LayoutLoadingAdsBinding(View view) {
        super(view, 0, null);
        Object[] bindings = mapBindings(null, view, 5, null, sViewsWithIds);
        this.clLoadAds = (ConstraintLayout) bindings[0];
        this.progressBar = (ProgressBar) bindings[1];
        this.txtLoading = (AppCompatTextView) bindings[2];
        this.imgCloseLoadingAds = (AppCompatImageView) bindings[3];
        this.txtContainAds = (AppCompatTextView) bindings[4];
        this.clLoadAds.setTag(null);
        view.setTag(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.dataBinding, this);
        invalidateAll();
    }
}
