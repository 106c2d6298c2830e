/*
 * Holds the settings of one timed animation step: an id, a duration kept in milliseconds and an
 * optional interpolator. Callers push the current raw progress in through setProgress, then read
 * the eased value back through getInterpolatedProgress.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AbstractTween {
    public final short durationMillis;
    public final int id;
    public final Interpolator interpolator;
    public float progress;

    public AbstractTween(int i, Interpolator interpolator, long j) {
        this.id = i;
        this.interpolator = interpolator;
        // The duration is narrowed to a short, so any value above 32767 wraps around: for example,
        // 40000 ms becomes -25536.
        this.durationMillis = (short) j;
    }

    public long getDuration() {
        return this.durationMillis;
    }

    /**
     * Passes the stored progress through the interpolator, or returns the raw progress unchanged
     * when no interpolator was given.
     */
    public float getInterpolatedProgress() {
        float f = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        return timeInterpolator != null ? timeInterpolator.getInterpolation(f) : f;
    }

    public int getId() {
        return this.id;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
