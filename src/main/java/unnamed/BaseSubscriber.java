/*
 * Base for emitters that forward items, one error or completion to a single downstream subscriber
 * while tracking demand. The resources disposable acts as the terminal flag: error, completion and
 * cancel all dispose it. After that, emit, completeDownstream and errorDownstream do nothing.
 * Subclasses hook into onRequested and onCancelled, and may override complete and tryOnError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The AtomicLong value is the outstanding requested count. request raises it with a cap, and each
 * emit lowers it by one.
 */
public abstract class BaseSubscriber extends AtomicLong implements ReactiveSubscriber {
    public final DownstreamSubscriber downstream;
    public final RunnableDisposable resources;

    public BaseSubscriber(DownstreamSubscriber observer) {
        this.downstream = observer;
        this.resources = new RunnableDisposable();
    }

    /**
     * Returns false without delivery once disposed. The finally block disposes resources even if
     * onError throws, so later terminal calls find it disposed and return.
     */
    public final boolean errorDownstream(Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        RunnableDisposable runnableDisposable = this.resources;
        if (runnableDisposable.isDisposed()) {
            return false;
        }
        try {
            this.downstream.onError(th);
            return true;
        } finally {
            DisposableUtils.dispose(runnableDisposable);
        }
    }

    public void complete() {
        completeDownstream();
    }

    public final void completeDownstream() {
        RunnableDisposable runnableDisposable = this.resources;
        if (runnableDisposable.isDisposed()) {
            return;
        }
        try {
            this.downstream.onComplete();
        } finally {
            DisposableUtils.dispose(runnableDisposable);
        }
    }

    public void emit(Object obj) {
        if (!this.resources.isDisposed()) {
            this.downstream.onNext(obj);
            // consume one requested item unless the count is already zero
            long requested;
            do {
                requested = get();
            } while (requested != 0 && !compareAndSet(requested, requested - 1));
        }
    }

    /**
     * An error that tryOnError does not deliver, for instance after cancel, goes to
     * CodecUtils.reportUndeliverable instead of being dropped.
     */
    public final void reportError(Throwable th) {
        if (!tryOnError(th)) {
            CodecUtils.reportUndeliverable(th);
        }
    }

    @Override
    public final void cancel() {
        // Disposing before onCancelled means the hook already sees the emitter as terminated.
        DisposableUtils.dispose(this.resources);
        onCancelled();
    }

    public void onCancelled() {
    }

    @Override
    public final void request(long n) {
        if (RequestUtils.validate(n)) {
            // A value rejected by RequestUtils.validate changes nothing. Otherwise the demand is
            // added, and then onRequested runs so a subclass can emit against the new count.
            BackpressureHelper.addCap(this, n);
            onRequested();
        }
    }

    public void onRequested() {
    }

    public boolean tryOnError(Throwable th) {
        return errorDownstream(th);
    }

    @Override
    public final String toString() {
        return ExceptionFactory.concat(getClass().getSimpleName(), "{", super.toString(), "}");
    }
}
