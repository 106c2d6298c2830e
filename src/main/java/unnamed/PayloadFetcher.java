/*
 * Starts loads through DataStore instances and records each resulting Session under a metric code
 * before using it. fetchBoth and fetchSingle process byte arrays, then join or chain the futures
 * and hand the outcome to a ResultCallback8 on the completing thread. getSession runs a
 * ScreenStateCallable on the primary store's executor, and startAsync does no work.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class PayloadFetcher implements ResultSource {
    public final DataStore primaryStore;
    public final DataStore secondaryStore;
    public final LazyService provider;
    public final MetricsLogger metrics;
    public final ExecutorService executor;

    public PayloadFetcher(DataStore primaryStore, DataStore secondaryStore,
                          LazyService provider, ExecutorService executor,
                          MetricsLogger metrics) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.provider = provider;
        this.metrics = metrics;
        this.executor = executor;
    }

    /**
     * data1 goes through the store that provider returns at call time, not primaryStore; data2
     * goes through secondaryStore.
     */
    @Override
    public final FutureResult fetchBoth(ProtoPayload payload, byte[] data1, byte[] data2) {
        DataStore proxy = (DataStore) this.provider.get();
        Session s1 = proxy.process(data1);
        MetricsLogger metrics1 = this.metrics;
        metrics1.record(20307, s1);

        DataStore transform = this.secondaryStore;
        Session s2 = transform.process(data2);
        metrics1.record(20305, s2);

        // ResultCallback8 gets byte 1 on this joined path and byte 0 in fetchSingle.
        FutureResult[] futures = {s1, s2};

        // Waits for both loads, then hands the combined result to the callback.
        return FutureUtils.transform(ChainedFuture.from(new JoinedFuture(ChannelMasks.copyOf(futures), true)),
                                new ResultCallback8(this, payload, (byte) 1),
                                InlineExecutor.INSTANCE);
    }

    /**
     * Single-input path: only secondaryStore is used, and its session is logged under the same
     * code as fetchBoth's second load.
     */
    @Override
    public final FutureResult fetchSingle(ProtoPayload payload, byte[] data) {
        DataStore transform = this.secondaryStore;
        Session s1 = transform.process(data);
        MetricsLogger metrics = this.metrics;
        metrics.record(20305, s1);

        return FutureUtils.transform(ChainedFuture.from(s1),
                                new ResultCallback8(this, payload, (byte) 0),
                                InlineExecutor.INSTANCE);
    }

    /**
     * Returns an already completed future that holds TRUE.
     */
    @Override
    public final FutureResult startAsync() {
        return FutureUtils.immediate(Boolean.TRUE);
    }

    @Override
    public final Session getSession() {
        DataStore proxy = this.primaryStore;

        // The callable is built with the primary store and mode 7, and it is submitted to that
        // store's own executor.
        ScreenStateCallable callable = new ScreenStateCallable(proxy, (byte) 7);

        Session s = FutureUtils.submit(proxy.executor, callable);
        MetricsLogger metrics = this.metrics;
        metrics.record(20302, s);
        return s;
    }
}
