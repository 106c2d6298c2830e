package unnamed;

import java.util.Set;

/** Base of the ad SDK copies' listener sets: it holds the listeners that its subclasses notify. */
public class BaseSubscriber2 {
    public final Set listeners;

    public BaseSubscriber2(Set listeners) {
        this.listeners = listeners;
    }
}
