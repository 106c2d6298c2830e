/*
 * Fills the dialog's eight view fields from the array that mapBindings builds and keeps a dirty
 * flag guarded by this binding's lock; with no binding variables, executeBindings applies nothing
 * to the views and only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of dialog_out_of_ai_video_usage: the AI usage is used up.
 */
public final class OutOfAiUsageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor reads
     * slots 1 to 8.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final AppCompatImageView buttonClose;
    public final LinearLayoutCompat noAdView;
    public final FrameLayout processingOverlay;
    public final TextView txtTitle;
    public final TextView txtMessage;
    public final View viewOffer;
    public final View viewOfferLine;
    public final TextView txtAction;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.button_close, 1);
        VIEWS_WITH_IDS.put(R.id.no_ad_view, 2);
        VIEWS_WITH_IDS.put(R.id.processing_overlay, 3);
        VIEWS_WITH_IDS.put(R.id.txt_title, 4);
        VIEWS_WITH_IDS.put(R.id.txt_message, 5);
        VIEWS_WITH_IDS.put(R.id.view_offer, 6);
        VIEWS_WITH_IDS.put(R.id.view_offer_line, 7);
        VIEWS_WITH_IDS.put(R.id.txt_action, 8);
    }

    public OutOfAiUsageBinding(View root) {
        // Nine slots because the highest index in VIEWS_WITH_IDS is 8; slot 0 is not read here.
        this(root, mapBindings(null, root, 9, null, VIEWS_WITH_IDS));
    }

    private OutOfAiUsageBinding(View root, Object[] views) {
        super(null, root, 0);
        // Each cast throws ClassCastException if the layout's view with that id has another type.
        this.buttonClose = (AppCompatImageView) views[1];
        this.noAdView = (LinearLayoutCompat) views[2];
        this.processingOverlay = (FrameLayout) views[3];
        this.txtTitle = (TextView) views[4];
        this.txtMessage = (TextView) views[5];
        this.viewOffer = (View) views[6];
        this.viewOfferLine = (View) views[7];
        this.txtAction = (TextView) views[8];
        // Tags the root so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings, which only clears it again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all binding does; hasPendingBindings stays false until the next
            // invalidateAll.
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
