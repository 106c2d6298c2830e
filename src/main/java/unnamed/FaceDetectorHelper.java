/*
 * Caches whether the ML Kit face module is installed on the device and builds a fixed set of face
 * detector options.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class FaceDetectorHelper {

  public static final AtomicReference moduleAvailable = new AtomicReference<>();

  /**
   * The first call asks ModuleVersions for the module's local version; any version above 0 counts
   * as available. Later calls read the cached Boolean and skip the lookup.
   */
  public static boolean isFaceModuleAvailable() {
    AtomicReference atomicReference = moduleAvailable;
    if (atomicReference.get() != null) {
      return ((Boolean) atomicReference.get()).booleanValue();
    }
    boolean available = true;
    if (ModuleVersions.getLocalVersion(AppContextHolder.getInstance().getContext(), "com.google.mlkit.dynamite.face") <= 0) {
      available = false;
    }
    atomicReference.set(Boolean.valueOf(available));
    return available;
  }

  /**
   * Fast mode, with landmarks, classification, contours and tracking all off; faces smaller than
   * 0.1 are skipped.
   */
  public static FaceOptions createDefaultOptions(DetectorConfig config) {
    FaceOptionsBuilder builder = new FaceOptionsBuilder();
    builder.landmarkMode = LandmarkMode.NO_LANDMARKS;
    builder.classificationMode = ClassificationMode.NO_CLASSIFICATIONS;
    builder.performanceMode = PerformanceMode.FAST;
    builder.contourMode = ContourMode.NO_CONTOURS;
    builder.trackingEnabled = Boolean.FALSE;
    builder.minFaceSize = 0.1F;
    return new FaceOptions(builder);
  }
}
