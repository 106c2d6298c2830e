/*
 * Memoizes, per CacheKey, the name of the class that ClassResolver.javaClassOf returns, in one
 * shared concurrent map; two threads that miss together may both resolve it, and the later put
 * wins.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

    public static final String getClassNameCached(CacheKey invokedProp) {
        ConcurrentHashMap cache = CACHE;
        Object cached = cache.get(invokedProp);
        String name;
        if (cached == null) {
            name = ClassResolver.javaClassOf(invokedProp).getName();
            cache.put(invokedProp, name);
            cached = name;
        }

        return (String) cached;
    }
}
