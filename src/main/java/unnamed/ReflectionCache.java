/*
 * A shared ConverterDescriptor built entirely from Object.class, plus a per-instance
 * CounterHolder2 and an AtomicReference that starts empty.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ReflectionCache {
    public static final ConverterDescriptor OBJECT_TYPE = new ConverterDescriptor(Object.class, Object.class, Object.class, Collections.singletonList(new TypeConverter(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new ConverterFactory((byte) 4), null)), null);
    public final CounterHolder2 lock = new CounterHolder2(0);
    public final AtomicReference cachedValue = new AtomicReference();
}
