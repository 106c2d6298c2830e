/*
 * Flow that collects its source through a DistinctValueCollector. The collector shares a holder
 * whose value starts as the EmptySentinel marker and forwards to the downstream collector.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScopedFlowCollector implements StoreElement {
    public final SourceFlow source;

    public ScopedFlowCollector(SourceFlow sourceFlow) {
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, ContinuationImpl continuationImpl2) {
        SettingsHolder settingsHolder = new SettingsHolder();
        // A fresh holder for each collect call keeps state from leaking between separate
        // collections.
        settingsHolder.value = EmptySentinel.INSTANCE;
        DistinctValueCollector collector = new DistinctValueCollector(this, settingsHolder, flowCollector);
        Object result = this.source.collect(collector, continuationImpl2);
        // The marker is returned when the source suspends; otherwise collection has finished and
        // Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
