package unnamed;

import android.view.Choreographer;

/** On the next frame, the "create for you" sheet's list shows item position. */
public final class SheetFrameCallback implements Choreographer.FrameCallback {
    public final CreateForYouBottomSheet sheet;
    public final int position;
    public final byte kind;

    public SheetFrameCallback(CreateForYouBottomSheet sheet, int position, byte kind) {
        this.sheet = sheet;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (sheet.isAdded()) {
            sheet.getBinding().rvItems.scrollToPosition(position);
        }
    }
}
