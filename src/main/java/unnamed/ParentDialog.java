package unnamed;

/** What a dialog's close button asks of the screen that opened it. */
public interface ParentDialog {
    void dismiss();
}
