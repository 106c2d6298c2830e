/*
 * Adapts either an AsyncCallable (kind 0) or a plain Callable (kind 1) to InterruptibleWork and
 * forwards each outcome to the Session future. compute runs the source. setValue then completes
 * the session: for kind 0 it chains the returned future with setFuture, and for kind 1 it sets the
 * value directly. setFailure hands any error to setException.
 */
package unnamed;

import java.util.concurrent.Callable;

// kind 0 wraps an AsyncCallable, kind 1 a plain Callable
public final class AsyncTaskAdapter extends InterruptibleWork
{
    public final Session future;
    public final Object source;
    public final byte kind;
    
    public AsyncTaskAdapter(final Session future, final AsyncCallable source) {
        this.kind = 0;
        this.future = future;
        this.source = source;
    }
    
    public AsyncTaskAdapter(final Session future, final Callable source) {
        this.kind = 1;
        this.future = future;
        // getClass() dereferences source, so a null Callable throws NullPointerException here.
        source.getClass();
        this.source = source;
    }
    
    @Override
    public final Object compute() throws TaskException {
        try {
            switch (this.kind) {
                default: {
                    return ((Callable)this.source).call();
                }
                case 0: {
                    final AsyncCallable asyncCallable = (AsyncCallable)this.source;
                    // A non-null result is returned as it is; setValue later chains it into the
                    // session instead of storing it as a value.
                    final FutureResult result = asyncCallable.callAsync();
                    if (result != null) {
                        return result;
                    }
                    // A null future is passed to ErrorUtils.throwNullPointer with a message that
                    // names the callable.
                    ErrorUtils.throwNullPointer(StringFormatter.format("AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncCallable));
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached and only ends the branch for
            // the compiler; the original throwable is what propagates.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Both kinds describe themselves with the source's toString.
     */
    @Override
    public final String describe() {
        switch (this.kind) {
            default: {
                return this.source.toString();
            }
            case 0: {
                return ((AsyncCallable)this.source).toString();
            }
        }
    }
    
    @Override
    public final boolean isDone() {
        switch (this.kind) {
            default: {
                return this.future.isDone();
            }
            case 0: {
                return this.future.isDone();
            }
        }
    }
    
    /**
     * For kind 0, o must be the FutureResult that compute returned.
     */
    @Override
    public final void setValue(final Object o) {
        switch (this.kind) {
            default: {
                this.future.set(o);
                return;
            }
            case 0: {
                this.future.setFuture((FutureResult)o);
                return;
            }
        }
    }
    
    @Override
    public final void setFailure(final Throwable t) {
        switch (this.kind) {
            default: {
                this.future.setException(t);
                return;
            }
            case 0: {
                this.future.setException(t);
                return;
            }
        }
    }

    // passes checked exceptions from Callable.call() through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
