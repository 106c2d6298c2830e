/*
 * Encodes a cache-size record as two fields. The static block builds one FieldDescriptor per
 * value, each carrying a ProtobufTag (1 and 2) in an unmodifiable property map. encode then writes
 * the current size and the maximum size into the supplied EncodingContext, in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ErrorConsumer {

    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeKey;
    public static final FieldDescriptor maxCacheSizeKey;

    static {
        HashMap hashMap = ListUtils.newMap(CacheStats.class, new ProtobufTag(1));
        currentCacheSizeKey = new FieldDescriptor("currentCacheSizeBytes", ListUtils.unmodifiableMap(hashMap));

        HashMap hashMap2 = ListUtils.newMap(CacheStats.class, new ProtobufTag(2));
        maxCacheSizeKey = new FieldDescriptor("maxCacheSizeBytes", ListUtils.unmodifiableMap(hashMap2));
    }

    @Override
    public final void encode(Object input1, Object input2) throws IOException {
        // Both arguments are cast unchecked, so an argument of the wrong type throws
        // ClassCastException before anything is written.
        CacheSizeData data = (CacheSizeData) input1;
        EncodingContext context = (EncodingContext) input2;
        context.add(currentCacheSizeKey, data.currentCacheSizeBytes);
        context.add(maxCacheSizeKey, data.maxCacheSizeBytes);
    }
}
