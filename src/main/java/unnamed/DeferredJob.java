/*
 * Declares a cancellable job whose completed value can be read directly or awaited through a
 * callback.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface DeferredJob extends ContinuationHandler {
    DeferredJobKey defaultInstance = DeferredJobKey.INSTANCE;

    void cancel(CancellationException cause);

    Object getCompleted();

    Object awaitValue(SuspendCallback callback);
}
