/*
 * Caches a content provider's key-value rows per URI. getInstance keeps one instance per URI in a
 * shared map, and each instance registers a content observer when created. getValue reads through
 * loadValues, which loads the whole map on first use with double-checked locking on the volatile
 * values field and returns the cached map afterwards; unregisterAll detaches every observer and
 * empties the shared map.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ProviderValueMap implements ValueSource {
    public static final Config INSTANCES = new Config(0);
    public static final String[] COLUMNS = {"key", "value"};

    public final Object lock = new Object();
    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable onChange;
    public final ProviderChangeObserver observer = new ProviderChangeObserver(this, (byte) 2);
    public final ArrayList listeners = new ArrayList();
    /**
     * Null until a load stores a map; written under lock, read without it because it is volatile.
     */
    public volatile Map values;

    public ProviderValueMap(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        Objects.requireNonNull((Object) contentResolver);
        Objects.requireNonNull((Object) uri);
        this.resolver = contentResolver;
        this.uri = uri;
        this.onChange = runnable;
        contentResolver.registerContentObserver(uri, false, observer);
    }

    /**
     * A SecurityException from the constructor leaves provider null, so callers can get null; a
     * failing put still returns the new instance, just uncached.
     */
    public static ProviderValueMap getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        ProviderValueMap provider;
        synchronized (ProviderValueMap.class) {
            Config instances = INSTANCES;
            // An existing instance is returned as is, and the runnable of this call is ignored.
            provider = (ProviderValueMap) instances.get(uri);
            if (provider == null) {
                try {
                    ProviderValueMap provider2 = new ProviderValueMap(contentResolver, uri, runnable);
                    try {
                        instances.put(uri, provider2);
                    } catch (SecurityException ignored) {
                    }
                    provider = provider2;
                } catch (SecurityException ignored) {
                }
            }
        }

        return provider;
    }

    /**
     * Locks ProviderValueMap.class, the same lock getInstance takes, so the two never interleave.
     */
    public static synchronized void unregisterAll() {
        for (ProviderValueMap provider : (Iterable<ProviderValueMap>) INSTANCES.values()) {
            provider.resolver.unregisterContentObserver(provider.observer);
        }
        INSTANCES.clear();
    }

    @Override
    public final Object getValue(String str) {
        // A missing key gives null; a value that is not a String throws ClassCastException.
        return (String) loadValues().get(str);
    }

    public final Map loadValues() {
        // The unlocked read is valid only because values is volatile; the locked re-read stops two
        // threads loading twice.
        Map map = this.values;
        if (map == null) {
            synchronized (this.lock) {
                map = this.values;
                if (map == null) {
                    // Disk reads are allowed on this thread for the load, and the finally restores
                    // the old policy.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        ValueLoader loader = new ValueLoader((byte) 10);
                        loader.provider = this;
                        Object loaded;
                        try {
                            loaded = loader.load();
                        } catch (SecurityException e) {
                            // Retry with the caller's identity cleared.
                            long identity = Binder.clearCallingIdentity();
                            // clearCallingIdentity makes the retry run as this process, and the
                            // finally restores the caller's identity even if it throws.
                            try {
                                loaded = loader.load();
                            } finally {
                                Binder.restoreCallingIdentity(identity);
                            }
                        }
                        map = (Map) loaded;
                    } catch (IllegalStateException | SecurityException | SQLiteException unused) {
                        // A failed load caches an empty map, so later calls do not query again.
                        map = Collections.EMPTY_MAP;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.values = map;
                }
            }
        }
        // If the loader returned null, values stays null: this call gets an empty map and the next
        // call loads again.
        if (map == null) {
            return Collections.EMPTY_MAP;
        }
        return map;
    }
}
