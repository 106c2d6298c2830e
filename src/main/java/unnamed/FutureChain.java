/*
 * Builds one asynchronous run for a ServiceHandler. start submits a ModeTask, for the mode read
 * from RequestSettings, on the handler's background executor, checks its result, optionally
 * recovers and reconnects, and ends with a completion step. Every intermediate stage uses
 * InlineExecutor.INSTANCE, and only the final ChainCallback listener is dispatched on the executor
 * given to the constructor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureChain implements AsyncOperation {
    public final AtomicReference stateRef = new AtomicReference();
    public final RequestSettings source;
    public final ServiceHandler handler;
    public final UploadCallback retryPolicy;
    public final ExecutorService executor;
    public final MetricsLogger timeoutPolicy;

    public FutureChain(RequestSettings source, ServiceHandler handler, UploadCallback retryPolicy, ExecutorService executor, MetricsLogger timeoutPolicy) {
        this.source = source;
        this.handler = handler;
        this.retryPolicy = retryPolicy;
        this.executor = executor;
        this.timeoutPolicy = timeoutPolicy;
    }

    @Override
    public final ListenableResult start() {
        RequestSettings source = this.source;
        int mode = source.getMode();
        // Mode and fallback flag are read once per start, so later changes to the settings do not
        // affect a run that is already built.
        boolean fallbackEnabled = source.isFallbackEnabled();
        ServiceHandler handler = this.handler;
        ModeTask task = new ModeTask(handler, mode);
        ChainableFuture submitted = ChainableFuture.from(FutureUtils.submit(handler.backgroundExecutor, task));
        ResultMapper mapper = ResultMapper.CHECK_STATUS;
        InlineExecutor direct = InlineExecutor.INSTANCE;
        TransformedFuture checked = FutureUtils.transform(submitted, mapper, direct);
        // When the requested mode differs from the active one, failures are recovered and the handler reconnects.
        ListenableResult result = FutureUtils.chain(ChainableFuture.from(fallbackEnabled && mode != handler.activeMode ? FutureUtils.transform(FutureUtils.catching(ChainableFuture.from(checked), Throwable.class, ErrorMapper.RECOVER, direct), new ReconnectStep(handler), direct) : checked),
                new CompletionStep(this, (byte) 10), direct);
        ChainCallback callback = new ChainCallback(this, (byte) 9);
        // The listener is attached to the final chained future, so ChainCallback sees the outcome
        // of every stage, including the completion step.
        result.addListener(new ListenerRunnable(result, callback, (byte) 0), this.executor);
        return result;
    }
}
