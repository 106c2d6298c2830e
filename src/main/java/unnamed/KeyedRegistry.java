/*
 * Keeps InstanceFactory values in a HashMap by string key, and register guards that map against
 * silent replacement.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.ModuleKt;

public final class KeyedRegistry {
    public final HashSet seenKeys;
    public final HashMap registry;
    public final HashSet aliasKeys;

    public KeyedRegistry() {
        super();
        this.seenKeys = new HashSet();
        this.registry = new HashMap();
        this.aliasKeys = new HashSet();
    }

    public final void register(String key, InstanceFactory value, boolean overwrite) {
        HashMap registry = this.registry;
        // Without overwrite, a key already present goes to ModuleKt.overrideError and the method
        // ends by throwing instead of replacing the entry; with overwrite, put replaces any old
        // value.
        if(!overwrite && registry.containsKey(key)) {
            ModuleKt.overrideError(value, key);
            throw null;
        }

        registry.put(key, value);
    }
}
