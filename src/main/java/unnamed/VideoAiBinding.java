/*
 * Data-binding class for a layout of image, text, animation and player views that has no bindable
 * variables. The constructor resolves views from the inflated layout into fields, tags the root
 * with this binding and marks everything dirty. Rebinding only clears the dirty flags, since no
 * expression updates any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class VideoAiBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps layout view ids to their slots in the array that mapBindings returns. Slot 0 is the
     * root, which is found by its tag rather than by an id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final AppCompatImageView btnBack;
    public final AppCompatTextView btnCreate;
    public final AppCompatImageView imgPreviewAI;
    public final LottieAnimationView imgPro;
    public final AppCompatImageView imgTitle;
    public final LottieAnimationView lavPreviewPlaceholder;
    public final LinearLayoutCompat layoutAds;
    public final LottieAnimationView progressLoading;
    public final PlayerView pvVideoAI;
    public final AppCompatTextView txtVideoContent;
    public final AppCompatTextView txtVideoName;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public VideoAiBinding(View view) {
        super(null, view, 0);
        // mapBindings fills a 14-slot array with the root at 0 and each id in VIEW_IDS at its
        // mapped slot. The casts below depend on those slot numbers matching the static block.
        Object[] objArr = mapBindings(null, view, 14, null, VIEW_IDS);

        AppCompatImageView btnBack = (AppCompatImageView) objArr[3];
        AppCompatTextView btnCreate = (AppCompatTextView) objArr[12];
        CardView cvVideoAI = (CardView) objArr[4];
        AppCompatImageView imgPreviewAI = (AppCompatImageView) objArr[6];
        LottieAnimationView imgPro = (LottieAnimationView) objArr[2];
        AppCompatImageView imgTitle = (AppCompatImageView) objArr[1];
        LottieAnimationView lavPreviewPlaceholder = (LottieAnimationView) objArr[5];
        LinearLayoutCompat layoutAds = (LinearLayoutCompat) objArr[13];
        LinearLayoutCompat llContentText = (LinearLayoutCompat) objArr[9];
        LottieAnimationView progressLoading = (LottieAnimationView) objArr[8];
        PlayerView pvVideoAI = (PlayerView) objArr[7];
        AppCompatTextView txtVideoContent = (AppCompatTextView) objArr[11];
        AppCompatTextView txtVideoName = (AppCompatTextView) objArr[10];
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];

        this.btnBack = btnBack;
        this.btnCreate = btnCreate;
        this.imgPreviewAI = imgPreviewAI;
        this.imgPro = imgPro;
        this.imgTitle = imgTitle;
        this.lavPreviewPlaceholder = lavPreviewPlaceholder;
        this.layoutAds = layoutAds;
        this.progressLoading = progressLoading;
        this.pvVideoAI = pvVideoAI;
        this.txtVideoContent = txtVideoContent;
        this.txtVideoName = txtVideoName;
        this.rootLayout = rootLayout;

        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2 and requests a rebind.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root; the view then carries this
        // binding under the dataBinding id.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.imgTitle, 1);
        VIEW_IDS.put(R.id.imgPro, 2);
        VIEW_IDS.put(R.id.btnBack, 3);
        VIEW_IDS.put(R.id.cvVideoAI, 4);
        VIEW_IDS.put(R.id.lavPreviewPlaceholder, 5);
        VIEW_IDS.put(R.id.imgPreviewAI, 6);
        VIEW_IDS.put(R.id.pvVideoAI, 7);
        VIEW_IDS.put(R.id.progressLoading, 8);
        VIEW_IDS.put(R.id.llContentText, 9);
        VIEW_IDS.put(R.id.txtVideoName, 10);
        VIEW_IDS.put(R.id.txtVideoContent, 11);
        VIEW_IDS.put(R.id.btnCreate, 12);
        VIEW_IDS.put(R.id.layoutAds, 13);
    }

    @Override
    public final void executeBindings() {
        // With no variables, executing only clears the pending flags, under the same lock that
        // invalidateAll uses.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until the next executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed fields never trigger a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so no layout variable can be set on this binding.
        return false;
    }
}
