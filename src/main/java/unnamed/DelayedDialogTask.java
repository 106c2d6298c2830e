package unnamed;

/**
 * LanguageDialog's delayed task (kind 14): once the dialog has been showing for its delay, its
 * banner slot, hidden when the dialog was built, is shown.
 */
public final class DelayedDialogTask implements Runnable {
    public final LanguageDialog dialog;
    public final byte kind;

    public DelayedDialogTask(LanguageDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SlideshowBinding) dialog.getBinding()).banner.setVisibility(0);
    }
}
