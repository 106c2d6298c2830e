package unnamed;

import java.util.HashMap;
import java.util.HashSet;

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

    public final void register(String key, RegistryEntry value, boolean overwrite) {
        HashMap registry = this.registry;
        if(!overwrite && registry.containsKey(key)) {
            RegistryErrors.failDuplicate(value, key);
            throw null;
        }

        registry.put(key, value);
    }
}
