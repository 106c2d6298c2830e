/*
 * Binds one frame list cell through the data binding library's mapBindings. That call walks the
 * inflated tree once and fills an array of 11 slots by the view ids in VIEWS_WITH_IDS. The private
 * constructor then casts slots 1 to 10 into the typed fields; slot 0 is not read here.
 * executeBindings writes nothing to the views, and setVariable and onFieldChange always return
 * false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of item_frame: one frame of the frame list (preview, none and ad states, badges).
 */
public final class AnimationHolder extends androidx.databinding.ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Each number must match a
     * cast in the private constructor; for example, R.id.iv_pro goes to slot 7 and is read as
     * ivPro.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CardView cvFrame;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView ivPreviewImage;
    public final AppCompatImageView ivNone;
    public final LottieAnimationView ivNoneAnim;
    public final AppCompatImageView ivSelected;
    public final AppCompatImageView ivPro;
    public final AppCompatTextView tvAds;
    public final LinearLayout frameAdsInfo;
    public final AppCompatImageView icWarning;
    /**
     * This starts at 0, but the constructor's invalidateAll sets it to 1 before construction ends.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.cv_frame, 1);
        VIEWS_WITH_IDS.put(R.id.iv_image, 2);
        VIEWS_WITH_IDS.put(R.id.iv_preview_image, 3);
        VIEWS_WITH_IDS.put(R.id.iv_none, 4);
        VIEWS_WITH_IDS.put(R.id.iv_none_anim, 5);
        VIEWS_WITH_IDS.put(R.id.iv_selected, 6);
        VIEWS_WITH_IDS.put(R.id.iv_pro, 7);
        VIEWS_WITH_IDS.put(R.id.tv_ads, 8);
        VIEWS_WITH_IDS.put(R.id.frame_ads_info, 9);
        VIEWS_WITH_IDS.put(R.id.ic_warning, 10);
    }

    public AnimationHolder(View root) {
        // The slot count of 11 must exceed the highest slot in VIEWS_WITH_IDS, which is 10, or the
        // array has no room for ic_warning.
        this(root, mapBindings(null, root, 11, null, VIEWS_WITH_IDS));
    }

    private AnimationHolder(View root, Object[] views) {
        super(null, root, 0);
        // Each cast throws ClassCastException if the layout's view at that id has a different
        // type.
        this.cvFrame = (CardView) views[1];
        this.ivImage = (AppCompatImageView) views[2];
        this.ivPreviewImage = (AppCompatImageView) views[3];
        this.ivNone = (AppCompatImageView) views[4];
        this.ivNoneAnim = (LottieAnimationView) views[5];
        this.ivSelected = (AppCompatImageView) views[6];
        this.ivPro = (AppCompatImageView) views[7];
        this.tvAds = (AppCompatTextView) views[8];
        this.frameAdsInfo = (LinearLayout) views[9];
        this.icWarning = (AppCompatImageView) views[10];
        // Tags root with this binding under R.id.dataBinding, so the binding can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
