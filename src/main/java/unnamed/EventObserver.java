package unnamed;

/**
 * Observes a single event.
 */
public interface EventObserver {
    void onChanged(Object value);
}
