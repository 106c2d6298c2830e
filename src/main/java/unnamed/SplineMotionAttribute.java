/*
 * Animates a multi-value custom attribute along a fitted curve: setup turns the keyed points into
 * a PiecewiseFunction, and setProperty samples that curve and applies the values to a view. setup
 * must run first, because it creates valueBuffer and curveFit.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class SplineMotionAttribute extends BaseMotionAttribute {
    public SparseArray splinePoints;
    public float[] valueBuffer;

    @Override
    public final void setPoint(int i, float f) {
        throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
    }

    @Override
    public final void setProperty(View view, float t1) {
        curveFit.getPosition(t1, valueBuffer);
        SparseArray arr = this.splinePoints;
        // Values are applied through the first point's source, so splinePoints must not be empty.
        ValueSource source = (ValueSource) arr.valueAt(0);
        SplineUtils.interpolate(source, view, valueBuffer);
    }

    @Override
    public final void setup(int i) {
        int size = splinePoints.size();
        ValueSource source0 = (ValueSource) splinePoints.valueAt(0);
        int dimension = source0.getSize();
        double[] times = new double[size];
        valueBuffer = new float[dimension];
        // One row for each keyed point and one column for each value component.
        double[][] values = (double[][]) Array.newInstance(double.class, new int[]{size, dimension});
        int index = 0;
        while (index < size) {
            int key = splinePoints.keyAt(index);
            ValueSource currentSource = (ValueSource) splinePoints.valueAt(index);
            // SparseArray keys come back in ascending order and are scaled by 0.01, so key 50
            // becomes time 0.5.
            times[index] = (double) key * 0.01;
            // valueBuffer serves as scratch here and is copied into the row; setProperty reuses it
            // later.
            currentSource.fillValues(valueBuffer);
            int d = 0;
            while (d < valueBuffer.length) {
                values[index][d] = valueBuffer[d];
                d++;
            }
            index++;
        }
        curveFit = PiecewiseFunction.create(i, times, values);
    }
}
