/*
 * Pooled wrapper that shifts a SubtitleSource in time by offsetUs. Times it reports are the
 * delegate's plus the offset, and times passed in are reduced by the offset before the delegate
 * sees them. returnToPool clears the delegate and either adds this object to its BufferPool's free
 * list (mode 0) or gives it to a BufferReleaser (mode 1).
 */
package unnamed;

import java.util.List;

public final class OffsetPeriodTimeline extends PooledBuffer implements SubtitleSource {
    public SubtitleSource delegate;
    public long offsetUs;
    /**
     * 0 when built with no arguments, 1 when built with a BufferReleaser; this decides how
     * returnToPool gives the object back.
     */
    public final byte mode;

    /**
     * In mode 0 this must be set to an OwnerRef holding a BufferPool before returnToPool is
     * called; in mode 1 it is the releaser.
     */
    public Object owner;



    @Override
    public final int getPeriodCount() {
        SubtitleSource timeline = delegate;
        return timeline.getPeriodCount();
    }

    @Override
    public final long getWindowStartUs(int index) {
        SubtitleSource timeline = delegate;
        return timeline.getWindowStartUs(index) + this.offsetUs;
    }

    @Override
    public final int getPeriodIndex(long periodTimeUs) {
        SubtitleSource timeline = delegate;
        return timeline.getPeriodIndex(periodTimeUs - this.offsetUs);
    }

    @Override
    public final List getCues(long timeUs) {
        SubtitleSource timeline = delegate;
        // For example, with an offset of 1,000,000 µs, cues at 1,500,000 µs are taken from the
        // delegate at 500,000 µs.
        return timeline.getCues(timeUs - this.offsetUs);
    }

    @Override
    public final void releaseInternal() {
        super.releaseInternal();
        // After release the delegate is null, so every timeline method throws NullPointerException
        // until a new delegate is set.
        this.delegate = null;
    }

    @Override
    public final void returnToPool() {
        switch (mode) {
            case 0: {
                // The pool is read from owner before releaseInternal runs, and then this object is
                // added to the pool's free list.
                BufferPool pool = (BufferPool) ((OwnerRef) owner).value;
                releaseInternal();
                pool.freeBuffers.add(this);
                break;
            }
            default:
                ((BufferReleaser) owner).release(this);
                break;
        }
    }

    public OffsetPeriodTimeline() {
        super((byte) 2);
        this.mode = 0;
    }

    public OffsetPeriodTimeline(BufferReleaser releaser) {
        super((byte) 2);
        mode = 1;
        owner = releaser;
    }
}
