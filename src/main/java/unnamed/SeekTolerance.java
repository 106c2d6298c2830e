/*
 * A pair of non-negative tolerances before and after a requested seek position.
 * resolveSeekPosition uses them to choose between two candidate positions. When both tolerances
 * are zero it returns the request unchanged.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;

public final class SeekTolerance {
    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;
    public static final SeekTolerance ZERO;

    static {
        SeekTolerance seekTolerance = new SeekTolerance(0, 0);
        new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekTolerance(Long.MAX_VALUE, 0);
        new SeekTolerance(0, Long.MAX_VALUE);
        ZERO = seekTolerance;
    }

    public SeekTolerance(long j, long j2) {
        Assertions.checkArgument(j >= 0);
        Assertions.checkArgument(j2 >= 0);
        this.toleranceBeforeUs = j;
        this.toleranceAfterUs = j2;
    }

    public final long resolveSeekPosition(long j, long j2, long j3) {
        long j4 = this.toleranceBeforeUs;
        long j5 = this.toleranceAfterUs;
        if (j4 == 0 && j5 == 0) {
            return j;
        }
        int sdkInt = Util.SDK_INT;
        // Window bounds saturate at Long.MIN_VALUE / Long.MAX_VALUE on overflow.
        long lower = j - j4;
        // The subtraction overflowed only when j and j4 differ in sign and the result's sign
        // differs from j. For example, j = Long.MIN_VALUE + 5 and j4 = 10 wrap to a large positive
        // value, so the bound is clamped to Long.MIN_VALUE.
        if (((j4 ^ j) & (j ^ lower)) < 0) {
            lower = Long.MIN_VALUE;
        }
        long upper = j + j5;
        if (((j5 ^ upper) & (j ^ upper)) < 0) {
            upper = Long.MAX_VALUE;
        }
        boolean z = lower <= j2 && j2 <= upper;
        boolean z2 = lower <= j3 && j3 <= upper;
        // If only one candidate lies in the window, it is returned; if neither does, the lower
        // bound is returned. With both inside, the one nearer to j wins, and ties go to j2.
        // Example: j = 100, tolerances 50 and 50, candidates 60 and 130 are 40 and 30 away, so the
        // result is 130.
        if (!z || !z2) {
            if (!z) {
                return z2 ? j3 : lower;
            }
            return j2;
        }
        return Math.abs(j2 - j) <= Math.abs(j3 - j) ? j2 : j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekTolerance.class != obj.getClass()) {
            return false;
        }
        SeekTolerance seekTolerance = (SeekTolerance) obj;
        return this.toleranceBeforeUs == seekTolerance.toleranceBeforeUs && this.toleranceAfterUs == seekTolerance.toleranceAfterUs;
    }

    @Override
    public final int hashCode() {
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }
}
