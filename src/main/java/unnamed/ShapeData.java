/*
 * Holds a shape path as a start point, a closed flag and a list of curves. The list constructor
 * copies its argument, so later changes to the caller's list do not reach curves. toString prints,
 * for example, "ShapeData{numCurves=3closed=true}".
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF startPoint;
    public boolean closed;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF pointF, boolean z, List list) {
        this.startPoint = pointF;
        this.closed = z;
        this.curves = new ArrayList(list);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + "}";
    }
}
