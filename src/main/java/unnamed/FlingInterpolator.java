/*
 * Moves a MotionLayout fling forward under constant deceleration, starting from startPosition.
 * Each getInterpolation call also writes the current velocity into the layout's d field, and
 * getVelocity reads it back from there. Callers set velocity, deceleration and startPosition
 * before they start interpolating.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FlingInterpolator extends VelocityInterpolator {
    public float deceleration;
    public final MotionLayout layout;
    public float startPosition;
    public float velocity;

    public FlingInterpolator(MotionLayout motionLayout) {
        this.layout = motionLayout;
        this.velocity = 0.0f;
        this.startPosition = 0.0f;
    }

    @Override
    public final float getVelocity() {
        return this.layout.d;
    }

    @Override
    public final float getInterpolation(float f) {
        float velocity = this.velocity;
        float deceleration = this.deceleration;
        MotionLayout layout = this.layout;
        // constant deceleration until the velocity reaches zero, then the position holds
        if (velocity > 0.0f) {
            // This is the time at which the velocity reaches zero, and clamping f to it holds the
            // position there. Example: velocity 10 and deceleration 5 give stopTime 2, so f=3 is
            // treated as 2 and returns 20 - 10 + startPosition.
            float stopTime = velocity / deceleration;
            if (stopTime < f) {
                f = stopTime;
            }
            float velocityLost = deceleration * f;
            layout.d = velocity - velocityLost;
            return velocity * f - velocityLost * f / 2.0f + this.startPosition;
        }
        // For a negative velocity the deceleration is added rather than subtracted, so the
        // velocity still rises toward zero.
        float stopTime = -velocity / deceleration;
        if (stopTime < f) {
            f = stopTime;
        }
        float velocityLost = deceleration * f;
        layout.d = velocityLost + velocity;
        return velocityLost * f / 2.0f + velocity * f + this.startPosition;
    }
}
