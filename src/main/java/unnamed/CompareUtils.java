/*
 * Static helpers for null-aware comparison, ValueSupplier wrapping and lookup over parallel
 * arrays.
 */
package unnamed;

import java.io.Serializable;

public abstract class CompareUtils {
    /**
     * Nulls sort first: (null, x) gives -1, (x, null) gives 1 and two nulls give 0. Otherwise
     * compareTo decides.
     */
    public static int compareNullable(Comparable o1, Comparable o2) {
        if (o1 == null) {
            return o2 == null ? 0 : -1;
        } else if (o2 == null) {
            return 1;
        } else {
            return o1.compareTo(o2);
        }
    }

    /**
     * Suppliers already wrapped are returned unchanged, so these wrappers never nest.
     */
    public static ValueSupplier toSerializable(ValueSupplier supplier) {
        if (supplier instanceof UnserializableSupplier) {
            return supplier;
        }
        if (supplier instanceof SerializableSupplier) {
            return supplier;
        }
        if (supplier instanceof Serializable) {
            return new SerializableSupplier(supplier);
        }
        UnserializableSupplier wrapper = new UnserializableSupplier();
        wrapper.delegate = supplier;
        return wrapper;
    }

    /**
     * Returns the value paired with the first equal key, and a null key matches a null entry.
     * Extra entries in the longer array are ignored, and no match gives null.
     */
    public static String mapLookup(String key, String[] keys, String[] values) {
        int len = Math.min(keys.length, values.length);

        for(int i = 0; i < len; ++i) {
            String k = keys[i];
            if (key == null ? k == null : key.equals(k)) {
                return values[i];
            }
        }

        return null;
    }
}
