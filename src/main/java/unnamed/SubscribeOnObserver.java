/*
 * When run, subscribes its TaskSource with itself as the observer, then relays the single success
 * or error downstream. As an AtomicReference it holds the upstream Disposable, which onSubscribe
 * sets only once. dispose releases both that Disposable and the task disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObserver extends AtomicReference implements ResultObserver, Disposable, Runnable {
    public final ResultObserver downstream;
    public final RunnableDisposable task;
    public final TaskSource source;

    public SubscribeOnObserver(ResultObserver downstream, TaskSource source) {
        this.downstream = downstream;
        this.source = source;
        this.task = new RunnableDisposable();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(this.task);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void run() {
        try {
            this.source.subscribeActual(this);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(th);
            throw npe;
        }
    }
}
