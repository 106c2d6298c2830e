/*
 * Captures a view's translation, elevation, scale and rotation at construction and compares
 * snapshots by value. The fields are final, so a snapshot does not follow later changes to the
 * view.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.view.View;


public final class ViewStateSnapshot {
    public final float translationX;
    public final float translationY;
    public final float elevation;
    public final float scaleX;
    public final float scaleY;
    public final float rotationX;
    public final float rotationY;
    public final float rotation;

    public ViewStateSnapshot(View view) {
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        this.elevation = ViewCompat.getElevation(view);
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.rotation = view.getRotation();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ViewStateSnapshot)) {
            return false;
        }
        ViewStateSnapshot viewStateSnapshot = (ViewStateSnapshot) obj;
        // Float == treats 0.0f and -0.0f as equal, and a NaN field never matches.
        return viewStateSnapshot.translationX == this.translationX && viewStateSnapshot.translationY == this.translationY && viewStateSnapshot.elevation == this.elevation && viewStateSnapshot.scaleX == this.scaleX && viewStateSnapshot.scaleY == this.scaleY && viewStateSnapshot.rotationX == this.rotationX && viewStateSnapshot.rotationY == this.rotationY && viewStateSnapshot.rotation == this.rotation;
    }

    public final int hashCode() {
        float f = this.translationX;
        // Zero maps to 0 rather than to its bits. floatToIntBits gives different values for -0.0f
        // and 0.0f, but equals treats them as equal, so they must hash alike.
        int floatToIntBits = (f != 0.0f ? Float.floatToIntBits(f) : 0) * 31;
        float f2 = this.translationY;
        int floatToIntBits2 = (floatToIntBits + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0)) * 31;
        float f3 = this.elevation;
        int floatToIntBits3 = (floatToIntBits2 + (f3 != 0.0f ? Float.floatToIntBits(f3) : 0)) * 31;
        float f4 = this.scaleX;
        int floatToIntBits4 = (floatToIntBits3 + (f4 != 0.0f ? Float.floatToIntBits(f4) : 0)) * 31;
        float f5 = this.scaleY;
        int floatToIntBits5 = (floatToIntBits4 + (f5 != 0.0f ? Float.floatToIntBits(f5) : 0)) * 31;
        float f6 = this.rotationX;
        int floatToIntBits6 = (floatToIntBits5 + (f6 != 0.0f ? Float.floatToIntBits(f6) : 0)) * 31;
        float f7 = this.rotationY;
        int floatToIntBits7 = (floatToIntBits6 + (f7 != 0.0f ? Float.floatToIntBits(f7) : 0)) * 31;
        float f8 = this.rotation;
        // Example: a snapshot where only rotation is nonzero hashes to
        // Float.floatToIntBits(rotation), since every earlier term is 0 and 0 times 31 stays 0.
        // With translationX 1f alone, the result is 1065353216 multiplied by 31 seven times,
        // wrapping in int arithmetic.
        return floatToIntBits7 + (f8 != 0.0f ? Float.floatToIntBits(f8) : 0);
    }
}
