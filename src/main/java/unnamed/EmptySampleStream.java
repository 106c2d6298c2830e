/*
 * A sample stream with no data: it is always ready and never skips. Every read sets buffer flag 4
 * and returns -4 without touching the format holder.
 */
package unnamed;

public final class EmptySampleStream implements SampleStream {
    @Override
    public void maybeThrowError() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public int readData(PatternHolder2 formatHolder, SampleHolder buffer, int readFlags) {
        buffer.flags = 4;
        return -4;
    }
}
