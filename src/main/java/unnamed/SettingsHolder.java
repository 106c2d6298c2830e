package unnamed;

/** A mutable reference that a lambda or a coroutine step sets for its caller. */
public final class SettingsHolder {
    public Object value;
}
