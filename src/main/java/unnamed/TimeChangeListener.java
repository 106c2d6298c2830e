package unnamed;

/**
 * Hears a new start and end time.
 */
public interface TimeChangeListener {
    void onTimeChanged(Number start, Number end);
}
