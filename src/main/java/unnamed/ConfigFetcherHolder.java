package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Keeps the last task that read the config.
 */
public class ConfigFetcherHolder {
    public Task cachedTask;
}
