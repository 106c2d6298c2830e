/*
 * Captures System.nanoTime once, when the class loads, as a fixed monotonic start point.
 */
package unnamed;

public final class MonotonicTimeSource {
    public static final long START_NANOS = System.nanoTime();
    public static final int ZERO = 0;

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
