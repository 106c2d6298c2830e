package unnamed;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;

/**
 * Fetches the remote config unless the cached one is still fresh.
 */
public class ConfigFetcher {
    public Object metadataStore;

    public Task fetchIfCacheExpired(Task cached, long minimumFetchIntervalSeconds, HashMap headers) {
        return cached;
    }
}
