/*
 * Settings for a kotlinx.coroutines semaphore: the spin limit and segment size are read from the
 * named system properties through SystemPropertyReader, and four distinct CoroutineState markers
 * stand for the permit, taken, broken and cancelled states.
 */
package unnamed;

public abstract class SemaphoreConfig {
    public static final int MAX_SPIN_CYCLES;
    public static final CoroutineState PERMIT;
    public static final CoroutineState TAKEN;
    public static final CoroutineState BROKEN;
    public static final CoroutineState CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        MAX_SPIN_CYCLES = SystemPropertyReader.getInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new CoroutineState("PERMIT", (byte) 2);
        TAKEN = new CoroutineState("TAKEN", (byte) 2);
        BROKEN = new CoroutineState("BROKEN", (byte) 2);
        CANCELLED = new CoroutineState("CANCELLED", (byte) 2);
        SEGMENT_SIZE = SystemPropertyReader.getInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
