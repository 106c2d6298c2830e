package unnamed;

/** A "quit?" dialog's two choices: stay (cancel) or leave the screen. */
public interface QuitDialogListener {
    void onCancelClicked();

    void onLeaveClicked();
}
