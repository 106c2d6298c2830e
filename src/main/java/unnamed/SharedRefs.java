/*
 * Holds two static AtomicReference slots, refA and refB, which start as null when the class loads
 * and are shared process-wide.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedRefs {
    public static final AtomicReference refA;
    public static final AtomicReference refB;

    static {
        refA = new AtomicReference();
        refB = new AtomicReference();
        new AtomicBoolean();
    }
}
