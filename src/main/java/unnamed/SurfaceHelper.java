/*
 * Forwards a SurfaceView to ViewChecks.checkView and holds no state of its own.
 */
package unnamed;

import android.view.SurfaceView;

public abstract class SurfaceHelper {

  public static void checkSurface(SurfaceView surfaceView) {
    ViewChecks.checkView(surfaceView);
  }
}
