/*
 * Binds one Integer to a nine-view layout. The constructor casts the views, by fixed index, from
 * the array ViewDataBinding.q returns for the root, then invalidates. executeBindings later pushes
 * the unboxed value into BindingAdapters for two Lottie views, three text views and the root
 * LinearLayout. The dirty-flag word, guarded by synchronizing on this, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.ads.nativeadvanced.AdmobNativeAdPreviewView;

public final class NativeAdPreviewBinding extends ViewDataBinding {
    /**
     * Maps three view ids to array slots 6, 7 and 8, which hold the close button, thumbnail and
     * native ad view; slots 0 to 5 have no entry here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppCompatImageView closeButton;
    public final LottieAnimationView lottieIcon;
    public final LottieAnimationView lottieLoading;
    public final LinearLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView thumbImage;
    public final AppCompatTextView titleText;
    /**
     * The only input the views are bound from; null reaches the adapters as 0 through safeUnbox.
     */
    public Integer boundValue;
    public long dirtyFlags;
    public final AppCompatTextView labelText;

    static {
        viewsWithIds.put(R.id.imgClose, 6);
        viewsWithIds.put(R.id.imgThumb, 7);
        viewsWithIds.put(R.id.nativeAds, 8);
    }

    public NativeAdPreviewBinding(View root) {
        super(root, 0, null);
        Object[] views = ViewDataBinding.q(root, 9, null, viewsWithIds);
        this.closeButton = (AppCompatImageView) views[6];
        this.thumbImage = (AppCompatImageView) views[7];
        this.lottieLoading = (LottieAnimationView) views[2];
        AdmobNativeAdPreviewView nativeAdView = (AdmobNativeAdPreviewView) views[8];
        this.lottieIcon = (LottieAnimationView) views[1];
        this.titleText = (AppCompatTextView) views[3];
        this.subtitleText = (AppCompatTextView) views[5];
        this.rootLayout = (LinearLayout) views[0];
        // invalidateAll at the end of the constructor overwrites this with 2.
        this.dirtyFlags = -1;
        this.lottieLoading.setTag(null);
        this.labelText = (AppCompatTextView) views[4];
        this.labelText.setTag(null);
        this.lottieIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            // Taking and clearing the flags in one synchronized block means an invalidateAll that
            // lands during binding sets fresh flags for a later pass instead of being wiped.
            this.dirtyFlags = 0;
        }

        Integer value = this.boundValue;
        int unboxed = 0;
        // Mask 3 keeps bits 0 and 1; after invalidateAll the flags are 2, so 2 & 3 = 2 and every
        // view is rebound.
        long changed = flags & 3;
        if(changed != 0) {
            unboxed = ViewDataBinding.safeUnbox(value);
        }

        if(changed != 0) {
            BindingAdapters.bindAnimationView(this.lottieLoading, unboxed);
            BindingAdapters.bindAltTextView(this.labelText, unboxed);
            BindingAdapters.bindAnimationView(this.lottieIcon, unboxed);
            BindingAdapters.bindTextView(this.titleText, unboxed);
            BindingAdapters.bindTextView(this.subtitleText, unboxed);
            BindingAdapters.bindContainer(unboxed, this.rootLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }
}
