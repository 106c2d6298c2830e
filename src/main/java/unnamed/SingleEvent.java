package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A value that is handed to its observer once per time it is set.
 */
public class SingleEvent {
    public final AtomicBoolean pending = new AtomicBoolean(false);
}
