package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers for building and reading futures, plus a few RecyclerView utilities.
 */
public abstract class FutureUtils {
    public static final void disableItemAnimation(RecyclerView view) {
        RecyclerView.ItemAnimator itemAnimator = view.getItemAnimator();
        // Only a DisableItemAnimator is changed; any other animator is left as is.
        if (itemAnimator instanceof DisableItemAnimator) {
            DisableItemAnimator disableItemAnimator = (DisableItemAnimator) itemAnimator;
            disableItemAnimator.animateChanges = false;
            disableItemAnimator.changeDelay = 0;
        }
    }
    
    public static Drawable getDrawable(Context context, int resId) {
        return DrawableLoader.getInstance().loadDrawable(context, resId);
    }
    
    public static final void addPreDrawListener(RecyclerView view) {
        try {
            view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(view, (byte) 2));
        }
        catch (Exception ex) {
            // Listener failures are reported rather than thrown to the caller.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
    
    /**
     * Moves by step and clamps into [0, itemCount - 1]. For example, with 10 items, position 8,
     * step 5 and forward, the target is 9. A null adapter or an empty list does nothing.
     */
    public static final void scrollToAdjacent(RecyclerView view, int position, boolean forward, int step) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            if (itemCount != 0) {
                int target;
                if (forward) {
                    target = position + step;
                    if (target > itemCount - 1) {
                        target = itemCount - 1;
                    }
                }
                else {
                    target = position - step;
                    if (target < 0) {
                        target = 0;
                    }
                }
                view.m0(target);
            }
        }
    }
    
    public static ImmediateFuture immediateResult(final Object value) {
        // Every null result shares the NULL constant instead of a new instance.
        if (value == null) {
            return ImmediateFuture.NULL;
        }
        return new ImmediateFuture(value);
    }
    
    public static FailedFuture immediateFailure(final Throwable throwable) {
        // A null throwable throws NullPointerException before any future is created.
        Objects.requireNonNull(throwable);
        final FailedFuture failedFuture = new FailedFuture();
        failedFuture.setFailure(throwable);
        return failedFuture;
    }
    
    public static Session submit(final Executor executor, final Callable callable) {
        final Session session = new Session(callable);
        // The returned session is the same object the executor runs.
        executor.execute(session);
        return session;
    }
    
    public static Session chainAsync(final AsyncCallable asyncCallable, final Executor executor) {
        final Session session = new Session();
        session.adapter = new AsyncTaskAdapter(session, asyncCallable);
        executor.execute(session);
        return session;
    }
    
    public static TransformFuture transformResult(final FutureResult futureResult, final Class clazz, final ByteFunction byteFunction, final Executor executor) {
        // read only for its class-initialization side effect
        int depth = FutureTransforms.DEPTH;
        final TransformFuture transformFuture = new TransformFuture(futureResult, clazz, byteFunction);
        futureResult.addListener(transformFuture, GlideModule.wrapExecutor(executor, transformFuture));
        return transformFuture;
    }
    
    public static CatchingFuture catchingResult(final FutureResult futureResult, final Class clazz, final Function function, final Executor executor) {
        // read only for its class-initialization side effect
        int depth = FutureTransforms.DEPTH;
        final CatchingFuture catchingFuture = new CatchingFuture(futureResult, clazz, function);
        futureResult.addListener(catchingFuture, GlideModule.wrapExecutor(executor, catchingFuture));
        return catchingFuture;
    }
    
    public static FutureResult withTimeout(final FutureResult futureResult, final long delay, final TimeUnit timeUnit, final ScheduledExecutorService executorService) {
        // A future that is already done is returned as is, and no timer is scheduled.
        if (futureResult.isDone()) {
            return futureResult;
        }
        final TimeoutFuture timeoutFuture = new TimeoutFuture();
        // The delegate and the runnable's future are set before scheduling, so the timer never
        // sees them unset.
        timeoutFuture.delegate = futureResult;
        final TimeoutRunnable timeoutRunnable = new TimeoutRunnable((byte) 5);
        timeoutRunnable.future = timeoutFuture;
        timeoutFuture.timeoutTask = executorService.schedule(timeoutRunnable, delay, timeUnit);
        // The same runnable fires on timeout or on completion, whichever comes first.
        futureResult.addListener(timeoutRunnable, DirectExecutor.INSTANCE);
        return timeoutFuture;
    }
    
    public static CatchAsyncFuture catchAsync(final FutureResult futureResult, final Function function, final Executor executor) {
        // read only for its class-initialization side effect
        int depth = AsyncTransforms.DEPTH;
        final CatchAsyncFuture catchAsyncFuture = new CatchAsyncFuture(futureResult, function);
        futureResult.addListener(catchAsyncFuture, GlideModule.wrapExecutor(executor, catchAsyncFuture));
        return catchAsyncFuture;
    }
    
    public static TransformAsyncFuture transformAsync(final FutureResult futureResult, final ByteFunction byteFunction, final Executor executor) {
        // read only for its class-initialization side effect
        int depth = AsyncTransforms.DEPTH;
        final TransformAsyncFuture transformAsyncFuture = new TransformAsyncFuture(futureResult, byteFunction);
        futureResult.addListener(transformAsyncFuture, GlideModule.wrapExecutor(executor, transformAsyncFuture));
        return transformAsyncFuture;
    }
    
    public static Object getDone(final Future future) throws ExecutionException {
        // A future that is not done is logged and yields null instead of blocking.
        if (future.isDone()) {
            return FutureHelper.getOrThrow(future);
        }
        Logger2.warn(StringFormatter.format("Future was expected to be done: %s", future));
        return null;
    }
    
    public static Object getUnchecked(final CancelableJob cancelableJob) {
        try {
            return FutureHelper.getOrThrow(cancelableJob);
        }
        catch (ExecutionException ex) {
            // An Error cause is rethrown wrapped in UncheckedError; any other cause is wrapped in
            // WrappedException.
            if (ex.getCause() instanceof Error) {
                throw new UncheckedError((Error) ex.getCause());
            }
            throw new WrappedException(ex.getCause(), (byte) 19);
        }
    }
    
}
