/*
 * Contract for handing off a ScheduledTask and getting its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {

    public ScheduledFuture schedule(ScheduledTask task);
}
