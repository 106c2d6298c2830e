/*
 * Supplies signals by handing work to an executor: query, view and click requests each wrap their
 * arguments in a task object tagged by a byte, submit it to the injected ExecutorService and
 * return the resulting Session. Touch events go straight to the engine from engineProvider, and
 * failures are reported through errorReporter by numeric code. fetchSignals builds a chained
 * future from signalsSource, running every stage on SameThreadExecutor. The version string sits in
 * an AtomicReference that getVersion reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class AdSignalsProvider implements SignalsProvider {
    public final AtomicReference version;
    public final EngineProvider engineProvider;
    public final SignalsSource signalsSource;
    public final ContextSignalsSource contextSource;
    public final MetricsLogger errorReporter;
    public final ExecutorService executor;

    public AdSignalsProvider(EngineProvider engineProvider, SignalsSource signalsSource, ContextSignalsSource contextSource, MetricsLogger errorReporter, ExecutorService executor) {
        this.version = new AtomicReference<>("2.904631200.-1");
        this.engineProvider = engineProvider;
        this.signalsSource = signalsSource;
        this.contextSource = contextSource;
        this.errorReporter = errorReporter;
        this.executor = executor;
    }

    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public final Session getQuerySignals(Context context) {
        ContextTask task = new ContextTask(this, context, (byte) 15);
        return FutureUtils.submit(executor, task);
    }

    @Override
    public final String getVersion() {
        return (String) version.get();
    }

    @Override
    public final Session getViewSignals(Context context, View view, Activity activity) {
        ViewTask task = new ViewTask(this, context, view, activity, (byte) 3);
        return FutureUtils.submit(executor, task);
    }

    @Override
    public final Session getClickSignals(Context context, View view, String data) {
        // Unlike getViewSignals, the task gets the click data string right after the context and
        // the view after it, with tag 4 instead of 3.
        ViewTask task = new ViewTask(this, context, data, view, (byte) 4);
        return FutureUtils.submit(executor, task);
    }

    @Override
    public final void onTouchEvent(InputEvent event) {
        Owner engine = this.engineProvider.getEngine();
        MetricsLogger errorReporter = this.errorReporter;
        // With no engine the event is dropped and code 15004 recorded; input events that are not
        // MotionEvents are dropped with no record, and engine exceptions are logged as 15005
        // rather than rethrown.
        if (engine == null) {
            errorReporter.recordError(15004);
            return;
        }
        if (event instanceof MotionEvent) {
            MotionEvent motionEvent = (MotionEvent)event;
            try {
                engine.handleTouchEvent(motionEvent);
            } catch (EngineException e) {
                errorReporter.recordException(15005, e);
            }
        }
    }

    @Override
    public final ChainableFuture fetchSignals() {
        ChainableFuture fetchFuture = ChainableFuture.from(this.signalsSource.fetch());
        Class<Throwable> catching = Throwable.class;
        SignalsFunctions fetchError = SignalsFunctions.FALLBACK;
        SameThreadExecutor executor = SameThreadExecutor.INSTANCE;
        // The catching wrapper is applied to the fetch future alone, before any transform is
        // chained, so FALLBACK stands in only for a failed fetch; the stages then run in order:
        // transform 0, async transform 15, transform 1, then FINAL.
        fetchFuture = FutureUtils.transform(FutureUtils.catching(fetchFuture, catching, fetchError, executor), new SignalsTransform(this, (byte) 0), executor);
        fetchFuture = FutureUtils.transformAsync(fetchFuture, new AsyncTransform(this, (byte) 15), executor);
        fetchFuture = FutureUtils.transform(fetchFuture, new SignalsTransform(this, (byte) 1), executor);
        fetchFuture = FutureUtils.transform(fetchFuture, SignalsFunctions.FINAL, executor);
        return fetchFuture;
    }
}
