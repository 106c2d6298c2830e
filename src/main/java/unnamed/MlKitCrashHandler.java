/*
 * Crashes on the main thread always go straight to the previous handler. On any other thread the
 * error and its causes are searched for a linkage error tied to ML Kit face detection. A match
 * sets FeatureConfig.swallowed, is sent to Crashlytics inside a RuntimeException that names the
 * thread, and returns without calling the previous handler. The thread still ends, but the process
 * is not brought down.
 */
package unnamed;

import com.jalnorex.slideshow.SlideShowApplication;

/**
 * Reports and ignores native ML Kit face-detection link failures on background threads;
 * everything else goes to the previous handler.
 */
public final class MlKitCrashHandler implements Thread.UncaughtExceptionHandler {

    public final Thread mainThread;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public MlKitCrashHandler(
            Thread mainThread, SlideShowApplication app, Thread.UncaughtExceptionHandler defaultHandler
    ) {
        this.mainThread = mainThread;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        boolean swallow = false;
        if (thread != mainThread) {
            Throwable cur = throwable;
            // Checks at most eight throwables, the thrown one plus seven nested causes, which also
            // stops the walk if the cause chain loops.
            for (int depth = 0; cur != null && depth < 8; cur = cur.getCause(), depth++) {
                // Both error types extend LinkageError, which makes the casts below valid.
                if (cur instanceof UnsatisfiedLinkError || cur instanceof NoClassDefFoundError) {
                    String msg = ((LinkageError) cur).getMessage();
                    // A missing message is treated as empty so the contains checks below cannot
                    // throw.
                    if (msg == null) msg = "";
                    boolean mlkitFrame = false;
                    for (StackTraceElement el : ((LinkageError) cur).getStackTrace()) {
                        String cls = el.getClassName();
                        if (cls.contains("mlkit.vision.face") || cls.contains("mlkit_vision_face")
                                || cls.contains("ThickFaceDetectorCreator")) {
                            mlkitFrame = true;
                            break;
                        }
                    }
                    // A match in the message text or in any stack frame's class name is enough to
                    // swallow the error.
                    if (msg.contains("face_detector_v2_jni")
                            || msg.contains("mlkit.vision.face")
                            || msg.contains("mlkit_vision_face")
                            || mlkitFrame) {
                        swallow = true;
                        break;
                    }
                }
            }
        }
        if (swallow) {
            FeatureConfig.swallowed = true;
            // Any failure while reporting is ignored so the handler itself cannot throw.
            try {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(
                        new RuntimeException(
                                "Swallowed ML Kit face native crash on " + thread.getName(), throwable
                        )
                );
            } catch (Throwable ignored) {
            }
            thread.getName();
            return;
        }
        // With no previous handler, an error that is not swallowed is dropped without any further
        // action.
        if (defaultHandler != null) defaultHandler.uncaughtException(thread, throwable);
    }
}
