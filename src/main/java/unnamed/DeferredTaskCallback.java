/*
 * Serves two callback roles, and each role reads the four fields as different types. As a
 * completion listener it settles a TaskCompletionSource, first waiting up to two seconds for a
 * close step when awaitResult is set. As a cell factory it builds one TrackCell per track group
 * for a renderer. Only the method matching how the instance was built may be called, since each
 * casts the fields to its own types and a mismatch throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class DeferredTaskCallback implements CellFactory, CompletionListener {
    public final Object source;
    public final Object spec;
    public final boolean awaitResult;
    public final Object result;

    public DeferredTaskCallback(Object source, Object spec, boolean awaitResult, Object result) {
        this.source = source;
        this.spec = spec;
        this.awaitResult = awaitResult;
        this.result = result;
    }

    @Override
    public void resolveTask(Exception exception) {
        PendingOperation source = (PendingOperation) this.source;
        TaskCompletionSource spec = (TaskCompletionSource) this.spec;
        TaskResult result = (TaskResult) this.result;
        // A failure settles the task with the exception and skips the close wait; trySetException
        // leaves an already settled task untouched.
        if (exception != null) {
            spec.trySetException(exception);
            return;
        }
        if (this.awaitResult) {
            final long TIMEOUT_SEC = 2L;
            CountDownLatch closeSignal = new CountDownLatch(1);
            // The close step runs on its own thread and is handed the latch that the wait below
            // watches.
            Thread closeThread = new Thread(new SwitchRunnableLibraryRoles(source, closeSignal, (byte) 14));
            closeThread.start();

            ExecutorService ex = TaskUtils.BACKGROUND_EXECUTOR;
            boolean interrupted = false;
            // keeps waiting through interrupts until the deadline, then restores the interrupt flag
            try {
                long remainNs = TimeUnit.SECONDS.toNanos(TIMEOUT_SEC);
                final long end = System.nanoTime() + remainNs;
                while (true) {
                    try {
                        // await's boolean result is not checked, so after two seconds the result
                        // is set whether or not the close step signalled.
                        closeSignal.await(remainNs, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // An interrupt only shortens the remaining wait; once the remainder is
                        // zero or negative, await returns at once.
                        remainNs = end - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Runs after a clean wait or a timeout and passes the result object through as it is.
        spec.trySetResult(result);
    }

    @Override
    public CellCollection buildCells(int rendererIndex, GroupArray groups, int[] formatSupport) {
        TrackSelector selector = (TrackSelector) this.source;
        SelectionParameters parameters = (SelectionParameters) this.spec;
        int[] mixedMimeTypeAdaptionSupports = (int[]) this.result;
        // getClass() here only makes a null selector fail at once.
        selector.getClass();
        SelectionHelper helper = new SelectionHelper(selector);
        // The per-renderer value comes from the array held in result, so rendererIndex must be
        // inside it.
        final int adaptiveSupport = mixedMimeTypeAdaptionSupports[rendererIndex];
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        ArgChecks.checkNonNegative(4, "initialCapacity");
        Object[] cells = new Object[4];
        int size = 0;
        for (int groupIndex = 0; groupIndex < groups.count; groupIndex++) {
            // formatSupport is indexed by group, so it needs at least groups.count entries;
            // awaitResult is passed to each cell as a flag.
            TrackCell cell = new TrackCell(rendererIndex,
                groups,
                groupIndex,
                parameters,
                formatSupport[groupIndex],
                awaitResult,
                helper,
                adaptiveSupport);
            // The array starts with room for 4 cells and grows through CapacityUtils.grow when
            // full, so the fifth of five groups triggers one copy; fromArray receives size because
            // the array may be longer.
            int newSize = size + 1;
            if (cells.length < newSize) {
                cells = Arrays.copyOf(cells, CapacityUtils.grow(cells.length, newSize));
            } else if (0 != 0) {
                cells = (Object[]) cells.clone();
            }
            cells[size] = cell;
            size++;
        }
        return ImmutableSeq.fromArray(size, cells);
    }
}
