package unnamed;

import android.animation.TypeEvaluator;

/**
 * Animates Vector3 values by interpolating x, y and z separately with MathUtils.lerp.
 */
public final class Vector3Evaluator implements TypeEvaluator {
    public static final Vector3Evaluator INSTANCE = new Vector3Evaluator();
    /**
     * Reused result buffer: every evaluate call overwrites and returns this same object, so a
     * caller that keeps a value must copy it before the next call, including through the shared
     * INSTANCE.
     */
    public final Vector3 mTempVector;

    public Vector3Evaluator() {
        this.mTempVector = new Vector3();
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Vector3 start = (Vector3) startValue;
        Vector3 end = (Vector3) endValue;
        float x = MathUtils.lerp(start.x, end.x, fraction);
        float y = MathUtils.lerp(start.y, end.y, fraction);
        float z = MathUtils.lerp(start.z, end.z, fraction);
        // No new Vector3 is allocated per frame; the result is written into the shared temporary
        // vector.
        Vector3 result = this.mTempVector;
        result.x = x;
        result.y = y;
        result.z = z;
        return result;
    }
}
