package unnamed;

/**
 * A dialog's delayed task: once the dialog has been showing for its delay, the view that its
 * constructor hid is shown: LanguageDialog's banner slot (kind 14), InviteCreateVideoDialog's close
 * button (kind 12).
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
            ((CreateSlideBinding) dialog.getBinding()).imgClose.setVisibility(0);
        } else {
            ((SlideshowBinding) dialog.getBinding()).banner.setVisibility(0);
        }
    }
}
