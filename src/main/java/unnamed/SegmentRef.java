/*
 * Holds a SegmentSource with fixed startUs and endUs bounds and a mutable cursorUs that starts at
 * zero.
 */
package unnamed;

public final class SegmentRef {
    public final SegmentSource source;
    public final long startUs, endUs;
    public long cursorUs;

    public SegmentRef(SegmentSource source, long startUs, long endUs) {
        this.source = source;
        this.startUs = startUs;
        this.endUs = endUs;
    }

}
