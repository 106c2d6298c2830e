/*
 * Builds backends lazily and caches one per name. A factory is found through the lookup built from
 * the context, and it is given a creation context made from the registry's context, both clocks
 * and the name. The result is stored, so later calls with that name return the same instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backendCache;
    public final PatternWrapper factoryLookup;
    public final InstanceRegistry dependencies;

    public BackendRegistry(Context context, InstanceRegistry instanceRegistry) {
        PatternWrapper patternWrapper = new PatternWrapper(context);
        this.backendCache = new HashMap<>();
        this.factoryLookup = patternWrapper;
        this.dependencies = instanceRegistry;
    }

    public final Backend getOrCreateBackend(String str) {
        Backend backend;
        // The check, create and store steps all run under the instance lock, so concurrent first
        // requests for one name create the backend only once.
        synchronized (this) {
            if (!this.backendCache.containsKey(str)) {
                CctBackendFactory factory = this.factoryLookup.findFactory(str);
                if (factory == null) {
                    // A name with no factory returns null and caches nothing, so a later call for
                    // that name tries the lookup again.
                    return null;
                }
                InstanceRegistry instanceRegistry = this.dependencies;
                Context context = (Context) instanceRegistry.context;
                Timestamped wallClock = (Timestamped) instanceRegistry.wallClock;
                Timestamped monotonicClock = (Timestamped) instanceRegistry.monotonicClock;
                Backend created = factory.create(new BackendCreationContext(context, wallClock, monotonicClock, str));
                this.backendCache.put(str, created);
                return created;
            }
            backend = (Backend) this.backendCache.get(str);
        }
        return backend;
    }
}
