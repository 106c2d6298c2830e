package unnamed;

/**
 * How many events one read returns at most.
 */
public final class EventQueryConfig {
    public int limit = 200;
}
