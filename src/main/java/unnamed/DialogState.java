package unnamed;

/**
 * Whether a dialog is on screen; cleared when it is dismissed.
 */
public final class DialogState {
    public boolean showing;
}
