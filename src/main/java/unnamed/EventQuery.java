package unnamed;

/**
 * Which stored events to read: those of one priority.
 */
public final class EventQuery {
    public final EventType type;

    public EventQuery(EventType type) {
        this.type = type;
    }

    public EventQuery withType(EventType type) {
        return new EventQuery(type);
    }
}
