/*
 * Wraps a source with a non-negative count; take() and fork() fold that count into new sequences
 * over the same source.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements ChannelBase, ChannelSource {
    public final int count;
    public final ChannelBase source;

    public CountedSequence(ChannelBase source, int count) {
        // Fails with NullPointerException on a null source before anything is stored.
        source.getClass();
        this.source = source;
        this.count = count;

        if (count < 0) {
            StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
            sb.append(count);
            sb.append(".");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    @Override
    public final Iterator iterator() {
        return new CountedIterator(this);
    }

    @Override
    public final ChannelBase take() {
        // Count 2 gives TakeSequence(source, 2, 5); if count + 3 overflows to negative, this is
        // wrapped instead.
        int newCount = this.count + 3;
        return newCount < 0 ? new SkippedSequence(this) : new TakeSequence(this.source, this.count, newCount);
    }

    @Override
    public final ChannelBase fork(int index) {
        int newCount = this.count + index;
        // A non-negative sum flattens into one sequence, e.g. count 4 and index 3 give
        // CountedSequence(source, 7).
        return newCount < 0 ? new CountedSequence(this, index) : new CountedSequence(this.source, newCount);
    }
}
