package unnamed;

/**
 * Told an on/off state: CallbackDispatcher passes it on to the frame list's or the transitions'
 * target.
 */
public interface ToggleCallback {
    public void onToggle(boolean on);
}
