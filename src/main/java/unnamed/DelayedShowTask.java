package unnamed;

/** Shows the audio permission dialog's content once its entrance delay has passed. */
public final class DelayedShowTask implements Runnable {
    public final PermissionDialog dialog;
    public final byte kind;

    public DelayedShowTask(PermissionDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ItemBinding2) dialog.getBinding()).root.setVisibility(android.view.View.VISIBLE);
    }
}
