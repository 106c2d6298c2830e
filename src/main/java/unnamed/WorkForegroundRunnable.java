/*
 * Runnable that completes result with null at once, unless mediaFilter.expedited is set on an SDK
 * below 31. In that case it posts work with a fresh future to the main executor from contextHolder
 * and attaches a listener to that future, also run on the main executor; this method then leaves
 * result unset.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class WorkForegroundRunnable implements Runnable {
    public static final int INITIAL_STATE;
    public final ContextHolder contextHolder;
    public final Context context;
    public final ForegroundFuture result;
    public final ForegroundHandler foregroundUpdater;
    public final TaskDispatcher taskExecutor;
    public final MediaFilter mediaFilter;

    static {
        INITIAL_STATE = 0;
        // Runs once when the class loads; the returned tag is discarded.
        ByteStringHasher.tagWithPrefix("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(Context context, MediaFilter mediaFilter, ForegroundHandler foregroundUpdater, TaskDispatcher taskExecutor, ContextHolder contextHolder) {
        this.result = new ForegroundFuture();
        this.context = context;
        this.mediaFilter = mediaFilter;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
        this.contextHolder = contextHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainThreadExecutor mainExecutor = (MainThreadExecutor) this.contextHolder.mainExecutor;
        if (this.mediaFilter.expedited && Build.VERSION.SDK_INT < 31) {
            ForegroundFuture foregroundFuture = new ForegroundFuture();
            mainExecutor.execute(new IndexedRunnable(this, foregroundFuture, (byte) 3));
            foregroundFuture.addListener(new IndexedCallback(this, false, foregroundFuture, (byte) 14), mainExecutor);
            return;
        }
        this.result.set(null);
    }
}
