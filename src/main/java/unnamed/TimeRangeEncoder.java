/*
 * Writes a TimeRange as two fields through an EncodingContext: startTime under "startMs" and
 * endTime under "endMs". The single INSTANCE and both field descriptors are created once, when the
 * class loads.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ErrorConsumer {
    public static final TimeRangeEncoder INSTANCE;
    public static final FieldDescriptor START_MS_FIELD;
    public static final FieldDescriptor END_MS_FIELD;

    static {
        TimeRangeEncoder timeRangeEncoder = new TimeRangeEncoder();
        INSTANCE = timeRangeEncoder;
        // Start uses tag 1 and end uses tag 2. Each descriptor holds an unmodifiable map from
        // CacheStats.class to its tag.
        ProtoTag startTag = new ProtoTag(1);
        HashMap startAnnotations = ListUtils.mapOf(CacheStats.class, startTag);
        START_MS_FIELD = new FieldDescriptor("startMs", ListUtils.toUnmodifiableMap(startAnnotations));
        ProtoTag endTag = new ProtoTag(2);
        HashMap endAnnotations = ListUtils.mapOf(CacheStats.class, endTag);
        END_MS_FIELD = new FieldDescriptor("endMs", ListUtils.toUnmodifiableMap(endAnnotations));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Callers must pass a TimeRange and an EncodingContext. Other types fail these casts with
        // ClassCastException.
        TimeRange timeRange = (TimeRange) value;
        EncodingContext objectEncoderContext = (EncodingContext) context;
        objectEncoderContext.add(START_MS_FIELD, timeRange.startTime);
        objectEncoderContext.add(END_MS_FIELD, timeRange.endTime);
    }
}
