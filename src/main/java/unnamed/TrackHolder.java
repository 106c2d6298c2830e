package unnamed;

/**
 * The player state that analytics events are made in.
 */
public class TrackHolder {
    public Object state;
}
