package unnamed;

/**
 * The priorities of logged transport events.
 */
public enum EventType {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
