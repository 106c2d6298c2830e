package unnamed;

import java.util.HashMap;

/**
 * Pending requests by key.
 */
public class Event extends HashMap {
}
