package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadExecutors {
   public static final HandlerExecutor MAIN_EXECUTOR = new HandlerExecutor(new Handler(Looper.getMainLooper()));
}
