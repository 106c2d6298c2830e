/*
 * Builds signal futures from several data stores. It loads bytes into sessions, combines them, and
 * applies transform or recovery steps on the completing thread through SameThreadExecutor. In
 * every method except refreshAsync, each load future is passed to the metrics logger under a
 * numeric id before it is returned or combined. fetchSignals and loadPrimary start the same
 * primary-store load on that store's executor; only fetchSignals chains an asynchronous transform
 * onto it.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class SignalProvider implements SignalSource {
    public final File cacheDir;
    public final DataStore cacheStore;
    public final ExecutorService executor;
    public final MetricsLogger metrics;
    public final DataStore primaryStore;
    public final LazyService primaryLazy;
    public final DataStore configStore;
    public final DataStore signalStore;
    public final LazyService signalLazy;

    public SignalProvider(DataStore dataStore, DataStore dataStore2, LazyService lazy, DataStore dataStore3, DataStore dataStore4, LazyService lazy2, File file, ExecutorService executorService, MetricsLogger logger) {
        this.primaryStore = dataStore;
        this.cacheStore = dataStore2;
        this.primaryLazy = lazy;
        this.configStore = dataStore3;
        this.signalStore = dataStore4;
        this.signalLazy = lazy2;
        this.cacheDir = file;
        this.executor = executorService;
        this.metrics = logger;
    }

    /**
     * Returns the transformed future, not the raw load, so callers see the SignalTransform result
     * and the metrics entry tracks that same future.
     */
    @Override
    public final FutureResult fetchSignals() {
        DataStore store = this.primaryStore;
        store.getClass();
        ScreenStateCallable loader = new ScreenStateCallable(store, (byte) 7);
        TransformedFuture f = FutureUtils.transformAsync(FutureChain.from(FutureUtils.submit(store.executor, loader)), new SignalTransform(this, (byte) 13), SameThreadExecutor.INSTANCE);
        this.metrics.track(15314, f);
        return f;
    }

    /**
     * Loads the payload through the lazily obtained store and the signal proto through
     * signalStore, and tracks each separately. Both are joined into one list future, and
     * SignalCollectFunction of kind 1 is attached through catchAsync, so it handles failures of
     * either load.
     */
    @Override
    public final FutureResult collectSignals(ProtoPayload signalDeclaration, byte[] payload, byte[] signalProto) {
        Session payloadSession = ((DataStore) this.signalLazy.get()).load(payload);
        this.metrics.track(15307, payloadSession);
        Session signalSession = this.signalStore.load(signalProto);
        this.metrics.track(15305, signalSession);
        return FutureUtils.catchAsync(FutureChain.from(new AllAsListFuture(ChannelMasks.listOf(new FutureResult[]{payloadSession, signalSession}), true)), new SignalCollectFunction(this, signalDeclaration, (byte) 1), SameThreadExecutor.INSTANCE);
    }

    /**
     * Single-input form of collectSignals: only the envelope is loaded, and SignalCollectFunction
     * of kind 0 handles its failure.
     */
    @Override
    public final FutureResult collectSignal(ProtoPayload signalDeclaration, byte[] signalEnvelope) {
        Session signalSession = this.signalStore.load(signalEnvelope);
        this.metrics.track(15305, signalSession);
        return FutureUtils.catchAsync(FutureChain.from(signalSession), new SignalCollectFunction(this, signalDeclaration, (byte) 0), SameThreadExecutor.INSTANCE);
    }

    /**
     * Runs a ScreenStateCallable of kind 10 on this provider's own executor; unlike the other
     * methods, nothing is sent to the metrics logger.
     */
    @Override
    public final FutureResult refreshAsync() {
        return FutureUtils.submit(this.executor, new ScreenStateCallable(this, (byte) 10));
    }

    /**
     * Starts the same primary-store load as fetchSignals and returns it directly, tracked under
     * its own id.
     */
    @Override
    public final Session loadPrimary() {
        DataStore store = this.primaryStore;
        store.getClass();
        Session session = FutureUtils.submit(store.executor, new ScreenStateCallable(store, (byte) 7));
        this.metrics.track(15302, session);
        return session;
    }
}
