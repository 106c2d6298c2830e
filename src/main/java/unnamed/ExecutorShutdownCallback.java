/*
 * Wraps another ViewAnimHelper, forwards each result or error to it and then shuts down the given
 * ThreadPoolExecutor, so one delivery ends the pool.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends ViewAnimHelper {
    public final ViewAnimHelper delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(ViewAnimHelper wrappedCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = wrappedCallback;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.ViewAnimHelper
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            delegate.onError(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override // unnamed.ViewAnimHelper
    public final void onResult(EmojiMetadataRepo result) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            delegate.onResult(result);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
