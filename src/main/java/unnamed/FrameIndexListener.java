/*
 * Passes a changed frame index from an observed value to the adapter's frame listener, together
 * with this item's container view.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameIndexListener extends ViewHolderBase {
    public final LibraryAdapter adapter;

    public FrameIndexListener(FrameItemView frameItemView, LibraryAdapter adapter) {
        super(frameItemView);
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a Number, or the cast throws. Its int value is the index
        // passed on.
        int intValue = ((Number) obj).intValue();
        FrameListener frameListener = this.adapter.frameListener;
        // With no listener set on the adapter, the change is dropped.
        if (frameListener != null) {
            FrameLayout container = ((FrameItemView) this.item).container;
            frameListener.invoke(container, intValue);
        }
    }
}
