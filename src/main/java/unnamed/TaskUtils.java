/*
 * Blocks the caller until a Play services Task finishes or a timeout passes, running the
 * continuation on a one-thread background executor so it does not depend on the caller's looper.
 * awaitEvenIfOnMainThread registers a continuation holding a latch, waits 3 s on the main thread
 * or 4 s elsewhere, then returns on success, throws CancellationException if canceled or
 * TimeoutException if still incomplete, and otherwise hands the failure to CallbackHelper.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskUtils {
    public static final ExecutorService BACKGROUND_EXECUTOR;

    static {
        // One thread with an unbounded queue, so DiscardPolicy only drops tasks submitted after
        // shutdown instead of throwing.
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new CountingThreadFactory(new AtomicLong(1), (byte) 0), new ThreadPoolExecutor.DiscardPolicy()));
        // The hook runs ExecutorShutdownTask on this executor when the JVM shuts down.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(service, (byte) 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        BACKGROUND_EXECUTOR = service;
    }

    public static void awaitEvenIfOnMainThread(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(countDownLatch, (byte) 27);
        ExecutorService executorService = BACKGROUND_EXECUTOR;
        task.continueWith(executorService, callbackDispatcher);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The value returned by await is ignored; the task state checked below decides the
            // outcome.
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        if (task.isSuccessful()) {
            // The result is read but discarded; success simply returns.
            task.getResult();
            return;
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (!task.isComplete()) {
            throw new TimeoutException();
        } else {
            CallbackHelper.throwIllegalStateWrapped(task.getException());
        }
    }
}
