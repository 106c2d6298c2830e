package unnamed;

/**
 * A node of the playback analytics tree that events are sent to.
 */
public class Node {
}
