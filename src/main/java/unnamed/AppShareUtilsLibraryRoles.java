package unnamed;

import java.util.Objects;

/**
 * The outside libraries' helpers that were merged into AppShareUtils: guava's compact hash table
 * arrays and androidx.datastore's preferences store delegate. They read internals that no served
 * artifact holds under these names. Nothing in the app calls them.
 */
public abstract class AppShareUtilsLibraryRoles {

    // Uses the smallest array type that can hold indices for a table of the given size.
    public static Object newPackedArray(int i) {
        // Only powers of two from 2 to 2^30 are accepted. Up to 256 slots use byte[], up to 65536
        // use short[], larger use int[]; e.g. 512 gives short[512], and 300 fails.
        if (i >= 2 && i <= 1073741824 && Integer.highestOneBit(i) == i) {
            if (i <= 256) {
                return new byte[i];
            }
            if (i <= 65536) {
                return new short[i];
            }
            return new int[i];
        }
        int length = String.valueOf(i).length();
        // The builder is sized for the digits of i plus the 41 characters of the fixed message.
        throw new IllegalArgumentException(ExceptionUtil.buildMessage(i, "must be power of 2 between 2^1 and 2^30: ", new StringBuilder(length + 41)));
    }

    /**
     * The value is cut to the element width of the array, so it must fit what newPackedArray chose
     * for that size.
     */
    public static void setPackedValue(int i, int i2, Object obj) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) i2;
        } else {
            ((int[]) obj)[i] = i2;
        }
    }

    // Finds and unlinks the entry for the key (and value, if given); returns its index or -1.
    public static int findHashEntry(Object key, Object mapValue, int mask, Object arr, int[] keys, Object[] values, Object[] hashCodeArr) {
        // Buckets hold 1-based entry numbers, and 0 marks an empty bucket.
        int h = AIStudioListBuilder.hashOf(key);
        int index = h & mask;
        int nextNode = getPackedValue(index, arr);
        if (nextNode == 0) {
            return -1;
        }
        // Each keys[] word packs the hash bits above the mask with the next entry number below it.
        // With mask 15, hash 0x53 and next entry 4, the word is 0x54.
        int highBits = h & (~mask);
        int prevNode = -1;
        int nodeIndex = nextNode;
        while (true) {
            int nodeIndex2 = nodeIndex - 1;
            int next = keys[nodeIndex2];
            int next2 = next & mask;
            // The high hash bits are compared first to avoid equals calls. When hashCodeArr is
            // null, the key alone decides a match.
            if ((next & (~mask)) != highBits || !Objects.equals(key, values[nodeIndex2]) || (hashCodeArr != null && !Objects.equals(mapValue, hashCodeArr[nodeIndex2]))) {
                // A link of 0 ends the chain without a match.
                if (next2 == 0) {
                    return -1;
                }
                prevNode = nodeIndex2;
                nodeIndex = next2;
            } else if (prevNode == -1) {
                // The match heads its chain, so the bucket now points at its successor.
                setPackedValue(index, next2, arr);
                return nodeIndex2;
            } else {
                // Keeps the predecessor's hash bits and replaces only its link, skipping the
                // removed entry.
                keys[prevNode] = keys[prevNode] & (~mask) | next2 & mask;
                return nodeIndex2;
            }
        }
    }

    /**
     * Masking reads byte and short slots as unsigned, so 200 stored in a byte[] reads back as 200,
     * not -56.
     */
    public static int getPackedValue(int i, Object obj) {
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i] & 255;
        }
        if (obj instanceof short[]) {
            return ((short[]) obj)[i] & 65535;
        }
        return ((int[]) obj)[i];
    }

    public static ShareWorker createWorker(String string, AnimatorHolder layout) {
        WorkerOptions options = WorkerOptions.DEFAULT;
        TaskDispatcher dispatcher = DispatcherHolder.io;
        JobContext job = ContextFactory.createContext();
        ContextScope c = ActiveCheck.createScope(ScopeBuilder.build(dispatcher, job));
        // Throws NullPointerException on a null string before any worker is built.
        string.getClass();
        return new ShareWorker(string, layout, options, c);
    }
}
