package unnamed;

/** Told an on/off state: CallbackDispatcher sets the frame or transition back handling active. */
public interface ToggleCallback {
    public void onToggle(boolean on);
}
