/*
 * Holds a point as three long arrays x, y and z of ten limbs each. conditionalSwap exchanges all
 * three coordinates with another point through LimbOps, depending on its int flag.
 */
package unnamed;

import java.util.Arrays;

public class ProjectivePoint {
    public final long[] xCoords;
    public final long[] yCoords;
    public final long[] zCoords;

    public ProjectivePoint() {
        ProjectivePoint defaults = PointConstants.DEFAULT;
        // copyOf to length 10 gives each point its own arrays, so changing them leaves DEFAULT
        // intact.
        this.xCoords = Arrays.copyOf(defaults.xCoords, 10);
        this.yCoords = Arrays.copyOf(defaults.yCoords, 10);
        this.zCoords = Arrays.copyOf(defaults.zCoords, 10);
    }

    public ProjectivePoint(long[] x, long[] y, long[] z) {
        // Arrays are stored as given, so the caller and this point share them.
        this.xCoords = x;
        this.yCoords = y;
        this.zCoords = z;
    }

    public void copyLimbs(long[] dest, long[] src) {
        // Copies exactly ten elements; both arrays need at least ten.
        System.arraycopy(src, 0, dest, 0, 10);
    }

    public final void conditionalSwap(ProjectivePoint other, int i) {
        LimbOps.conditionalSwap(this.xCoords, other.xCoords, i);
        LimbOps.conditionalSwap(this.yCoords, other.yCoords, i);
        LimbOps.conditionalSwap(this.zCoords, other.zCoords, i);
    }
}
