/*
 * Provides one shared executor that posts tasks to the main looper, so submitted work runs on the
 * main thread.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;
import android.os.Looper;

public abstract class MainThreadExecutors {
   public static final HandlerExecutor MAIN_EXECUTOR = new HandlerExecutor(Looper.getMainLooper());
}
