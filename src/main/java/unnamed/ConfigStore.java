/*
 * Stores the remote config's failed-fetch count and the end of its back-off in SharedPreferences,
 * both written in one edit under a shared lock.
 */
package unnamed;

import android.content.SharedPreferences;
import java.util.Date;

/**
 * Where the remote config keeps its fetch status and back-off.
 */
public class ConfigStore {
    /**
     * Minus one millisecond from the epoch, a time already past, used when no back-off applies.
     */
    public static final Date NO_BACKOFF = new Date(-1L);
    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public ConfigStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setBackoff(int attempts, Date until) {
        synchronized (lock) {
            // apply() queues the disk write without blocking.
            prefs.edit().putInt("num_failed_fetches", attempts).putLong("backoff_end_time_in_millis", until.getTime()).apply();
        }
    }
}
