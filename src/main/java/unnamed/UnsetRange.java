/*
 * TimeSource range that returns fixed answers whatever start and end it holds: length -1, offset
 * 0, and a constant rate.
 */
package unnamed;

public final class UnsetRange extends RangeBase implements TimeSource {
    public UnsetRange(long start, long end) {
        super(start, end);
    }

    @Override
    public final long getLength() {
        return -1L;
    }

    @Override
    public final long getOffset(long position) {
        return 0L;
    }

    @Override
    public final int getRate() {
        return -2147483647;
    }
}
