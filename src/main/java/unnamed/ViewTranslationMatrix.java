/*
 * Keeps a 3x3 matrix for a view, whose translation can be changed and pushed back to the view.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTranslationMatrix {
    public final Matrix matrix = new Matrix();
    public final View view;
    public final float[] values;
    public float translateX;
    public float translateY;

    public ViewTranslationMatrix(View view, float[] fArr) {
        this.view = view;
        // Cloned so later writes don't touch the caller's array. Indexes 2 and 5 are the x and y
        // translation slots of the Matrix values.
        float[] fArr2 = (float[]) fArr.clone();
        this.values = fArr2;
        this.translateX = fArr2[2];
        this.translateY = fArr2[5];
        applyMatrix();
    }

    /**
     * translateX and translateY are copied into the array just before setValues, so changes to
     * those fields take effect only when this method runs.
     */
    public final void applyMatrix() {
        float f = this.translateX;
        float[] fArr = this.values;
        fArr[2] = f;
        fArr[5] = this.translateY;
        Matrix matrix = this.matrix;
        matrix.setValues(fArr);
        TransitionViewUtils.IMPL.setTransformMatrix(this.view, matrix);
    }
}
