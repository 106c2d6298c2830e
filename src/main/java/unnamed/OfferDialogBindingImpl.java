package unnamed;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of dialog_scan, the device music scan dialog, on OfferDialogBinding's views: rootLayout
 * is the confirm button, thumbnailView the close button, lottieIntro the scanning animation and
 * lottieLoader the finished one, descriptionText the count of tracks found. themeMode colours it.
 */
public final class OfferDialogBindingImpl extends OfferDialogBinding {
    public Integer themeMode;
    public long dirtyFlags = 1L;

    public OfferDialogBindingImpl(View root) {
        super(null, root, root.findViewById(R.id.scan_action), root.findViewById(R.id.scan_content),
                root.findViewById(R.id.scan_close), root.findViewById(R.id.scan_progress_animation),
                root.findViewById(R.id.scan_done_animation), root.findViewById(R.id.scan_title),
                root.findViewById(R.id.scan_subtitle), root.findViewById(R.id.scan_note),
                root.findViewById(R.id.scan_action_text), root.findViewById(R.id.scan_count),
                root.findViewById(R.id.scan_divider));
        setRootTag(root);
    }

    /** Tells observers that a bound value changed. */
    public final void markChanged() {
        notifyChange();
    }

    /** Asks for executeBindings on the next frame. */
    public final void scheduleRebind() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            int dark = safeUnbox(themeMode);
            BindingAdapters.background(contentLayout, dark);
            BindingAdapters.textPrimary(titleText, dark);
            BindingAdapters.textSecondary(subtitleText, dark);
            BindingAdapters.textPrimary(descriptionText, dark);
            BindingAdapters.textSecondary(priceText, dark);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
