package unnamed;

public final class ScopedFlowCollector implements StoreElement {
    public final SourceFlow source;

    public ScopedFlowCollector(SourceFlow sourceFlow) {
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, ContinuationImpl2 continuationImpl2) {
        SettingsHolder settingsHolder = new SettingsHolder();
        settingsHolder.value = EmptySentinel.INSTANCE;
        DistinctValueCollector collector = new DistinctValueCollector(this, settingsHolder, flowCollector);
        Object result = this.source.collect(collector, continuationImpl2);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
