/*
 * Keeps a set of config listeners and reads string values from the cached JSON of a config source.
 * notifyListeners hands one NotifyTask per listener to the executor, so when listeners actually
 * run depends on that executor.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class ConfigListenerRegistry {
    public final ConfigSource remoteConfig;
    public final ConfigSource localConfig;
    public final HashSet listeners = new HashSet();
    public final Executor executor;
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE; the false pattern also matches the empty string.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);

    public ConfigListenerRegistry(Executor executor
            , ConfigSource localConfig
            , ConfigSource remoteConfig) {
        this.executor = executor;
        this.localConfig = localConfig;
        this.remoteConfig = remoteConfig;
    }

    public static String getStringFromConfig(ConfigSource remoteOrLocalConfig
            , String key) {
        JsonSample cacheSample = remoteOrLocalConfig.getCached();
        // Returns null both when nothing is cached and when the key is missing or cannot be read
        // as a string.
        if (cacheSample != null) {
            try {
                return cacheSample.json.getString(key);
            } catch (JSONException fbConfigException) {
                return null;
            }
        }
        return null;
    }

    public final void notifyListeners(String key, JsonSample cacheSample) {
        // A null sample notifies no one.
        if (cacheSample == null)
            return;

        // Iteration holds the set's monitor; tasks are only submitted here, not run.
        synchronized(this.listeners) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                ConfigListener listener = (ConfigListener)iterator.next();
                Executor executor = this.executor;
                NotifyTask notifyTask = new NotifyTask(listener, key, cacheSample, (byte) 2);
                executor.execute(notifyTask);
            }

        }
    }

    static {
        Charset.forName("UTF-8");
    }
}
