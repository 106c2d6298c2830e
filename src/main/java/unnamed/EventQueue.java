package unnamed;

import java.util.ArrayList;

/**
 * The deliveries (results and errors) queued for an observer, in order.
 */
public final class EventQueue {
    public final ArrayList events = new ArrayList();

    public void subscribe(Object delivery) {
        events.add(delivery);
    }
}
