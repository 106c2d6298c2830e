/*
 * Reflective call that reads a long from a static method taking no arguments and records it in the
 * listener's SessionRecord. When a previous value was given, it also records that value and the
 * difference between the two.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class TimestampUpdateTask extends ReflectiveCall {

    public final long previousValue;

    public TimestampUpdateTask(AdServiceHost adServiceHost, ResultCallback2 resultCallback2, long previousValue, int i) {
        super(adServiceHost, "y0L1OSEMWW8/imV1M3pvQITWJfkGk5GAMqJuL5aNLdq8sTbK6BFpI8/D5pLc65zr", "dBSRUGPKY8JzIPoAEV0GB9RkRHGvAJPAM3BhqN1QQjE=", resultCallback2, i, 25);
        this.previousValue = previousValue;
    }

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        // The null receiver means the method is static. A null result would throw
        // NullPointerException when unboxed.
        long current = (Long) this.cachedMethod.invoke(null, null);
        AbstractWrapper wrapper = this.listener;
        // Holding the wrapper's lock applies the writes together, and ensureMutable runs before
        // each setter.
        synchronized (wrapper) {
            wrapper.ensureMutable();
            ((SessionRecord) wrapper.message).setCurrentValue(current);
            long previous = this.previousValue;
            // A previous value of 0 means none, so only the current value is set. For example,
            // previous 1000 and current 1500 give a delta of 500.
            if (previous != 0) {
                wrapper.ensureMutable();
                ((SessionRecord) wrapper.message).setDelta(current - previous);
                wrapper.ensureMutable();
                ((SessionRecord) wrapper.message).setPreviousValue(previous);
            }
        }
    }
}
