/*
 * Receives work-result notifications and moves follow-up processing off the caller's thread. Each
 * notifyResult call builds an ExecutionRunnable from the scheduler list, the error context, the
 * WorkManager database and the given work id, then queues it on the executor; the boolean flag is
 * not passed on.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionListenerImpl implements ResultListener {
    public final Executor executor;
    public final List schedulers;
    public final ErrorContext processor;
    public final WorkDatabase workDatabase;

    public ExecutionListenerImpl(ExecutorImpl executor, List list, ErrorContext errorContext, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = list;
        this.processor = errorContext;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void notifyResult(GenerationalWorkId generationalWorkId, boolean z) {
        ExecutionRunnable executionRunnable = new ExecutionRunnable(this.schedulers, generationalWorkId, this.processor, this.workDatabase, (byte) 7);
        this.executor.execute(executionRunnable);
    }
}
