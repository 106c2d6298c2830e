package unnamed;

import android.view.View;

/**
 * A dialog's delayed task: once the dialog has been showing for its delay, its content root is
 * made visible: InviteCreateVideoDialog's (kind 12).
 */
public final class DelayedDialogTask implements Runnable {
    public final BaseDialog dialog;
    public final byte kind;

    public DelayedDialogTask(BaseDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((CreateSlideBinding) dialog.getBinding()).mboundView0.setVisibility(View.VISIBLE);
        } else {
            ((SlideshowBinding) dialog.getBinding()).getRoot().setVisibility(View.VISIBLE);
        }
    }
}
