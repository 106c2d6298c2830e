/*
 * Each future helper forwards to Guava's Futures or Uninterruptibles, sometimes with the argument
 * order changed (submit takes the executor first) or with an early return (withTimeout, getDone).
 * The RecyclerView helpers act only on the view they are given and share no state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers for building and reading futures (guava's Futures), plus a few RecyclerView
 * utilities.
 */
public abstract class FutureUtils {
    /**
     * Turning off change animations makes notifyItemChanged rebind the row in place rather than
     * cross-fade old and new views; the zero duration covers any change animation that still runs.
     */
    public static final void disableItemAnimation(RecyclerView view) {
        RecyclerView.ItemAnimator itemAnimator = view.getItemAnimator();
        // Only a SimpleItemAnimator is changed; any other animator is left as is.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator disableItemAnimator = (SimpleItemAnimator) itemAnimator;
            disableItemAnimator.setSupportsChangeAnimations(false);
            disableItemAnimator.setChangeDuration(0);
        }
    }
    
    public static Drawable getDrawable(Context context, int resId) {
        return DrawableLoader.getDrawable(context, resId);
    }
    
    /**
     * Any exception while adding the listener is sent to Crashlytics instead of reaching the
     * caller.
     */
    public static final void addPreDrawListener(RecyclerView view) {
        try {
            view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(view, (byte) 2));
        }
        catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
    
    /**
     * Moves step items from position and clamps to the adapter range. Example: 10 items, position
     * 8, step 3 forward gives 11, clamped to 9; position 1, step 3 backward gives -2, clamped to
     * 0. No adapter or zero items means no scroll.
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
                view.smoothScrollToPosition(target);
            }
        }
    }
    
    public static ListenableFuture immediateResult(final Object value) {
        return Futures.immediateFuture(value);
    }
    
    /**
     * A null throwable fails here with NullPointerException instead of producing a future.
     */
    public static ListenableFuture immediateFailure(final Throwable throwable) {
        Objects.requireNonNull(throwable);
        return Futures.immediateFailedFuture(throwable);
    }
    
    public static ListenableFuture submit(final Executor executor, final Callable callable) {
        return Futures.submit(callable, executor);
    }
    
    public static ListenableFuture chainAsync(final AsyncCallable asyncCallable, final Executor executor) {
        return Futures.submitAsync(asyncCallable, executor);
    }
    
    /**
     * Recovers from failure: if futureResult fails with an exception of type clazz, the future
     * returned by byteFunction replaces it; other outcomes pass through.
     */
    public static ListenableFuture transformResult(final ListenableFuture futureResult, final Class clazz, final AsyncFunction byteFunction, final Executor executor) {
        return Futures.catchingAsync(futureResult, clazz, byteFunction, executor);
    }
    
    /**
     * Synchronous form of the above: function maps a matching exception to the value used in its
     * place.
     */
    public static ListenableFuture catchingResult(final ListenableFuture futureResult, final Class clazz, final Function function, final Executor executor) {
        return Futures.catching(futureResult, clazz, function, executor);
    }
    
    /**
     * An already completed future is returned as is, so no timeout task is scheduled on
     * executorService.
     */
    public static ListenableFuture withTimeout(final ListenableFuture futureResult, final long delay, final TimeUnit timeUnit, final ScheduledExecutorService executorService) {
        if (futureResult.isDone()) {
            return futureResult;
        }
        return Futures.withTimeout(futureResult, delay, timeUnit, executorService);
    }
    
    /**
     * Maps the successful value with function on executor; failures and cancellation pass through
     * unchanged.
     */
    public static ListenableFuture catchAsync(final ListenableFuture futureResult, final Function function, final Executor executor) {
        return Futures.transform(futureResult, function, executor);
    }
    
    public static ListenableFuture transformAsync(final ListenableFuture futureResult, final AsyncFunction byteFunction, final Executor executor) {
        return Futures.transformAsync(futureResult, byteFunction, executor);
    }
    
    /**
     * Reads a completed future without being interrupted; a failure surfaces as
     * ExecutionException. An unfinished future is only logged and yields null, indistinguishable
     * from a null result.
     */
    public static Object getDone(final Future future) throws ExecutionException {
        if (future.isDone()) {
            return Uninterruptibles.getUninterruptibly(future);
        }
        Logger2.warn(Strings.lenientFormat("Future was expected to be done: %s", future));
        return null;
    }
    
    /**
     * Blocks until done and rethrows a checked failure as UncheckedExecutionException.
     */
    public static Object getUnchecked(final Future cancelableJob) {
        return Futures.getUnchecked(cancelableJob);
    }
    
}
