/*
 * Sets a view property by writing the interpolated value into values[0] and passing the whole
 * array to CustomValueSetter.apply.
 */
package unnamed;

import android.view.View;

public final class FloatArrayPropertyAnimator extends PropertySpline {
    public float[] values;

    @Override
    public final void setValue(View view, float f) {
        this.values[0] = interpolate(f);
        CustomValueSetter.apply(null, view, this.values);
    }
}
