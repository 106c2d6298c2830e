/*
 * Immutable holder of a window index, a position and an end position. DEFAULT and UNSET are
 * separate instances that hold identical values.
 */
package unnamed;

public final class SeekPosition {
    public static final SeekPosition DEFAULT = new SeekPosition(-3, -9223372036854775807L, -1L);
    public static final SeekPosition UNSET = new SeekPosition(-3, -9223372036854775807L, -1L);
    public final long endPositionUs;
    public final long positionUs;
    public final int windowIndex;

    public SeekPosition(int i, long j, long j2) {
        this.windowIndex = i;
        this.positionUs = j;
        this.endPositionUs = j2;
    }
}
