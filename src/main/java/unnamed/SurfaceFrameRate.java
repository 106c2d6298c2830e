/*
 * Sets a Surface's frame rate, using default compatibility for 0 and fixed-source compatibility
 * otherwise; an IllegalStateException is logged, not rethrown.
 */
package unnamed;

import androidx.media3.common.util.Log;
import android.view.Surface;

public abstract class SurfaceFrameRate {
    public static void setSurfaceFrameRate(Surface surface, float frameRate) {
        int compatibility = frameRate == 0 ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            Log.e("SurfaceFrameRate", "Failed to call Surface.setFrameRate", e);
        }
    }
}
