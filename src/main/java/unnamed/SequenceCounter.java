package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Long value backed by AtomicLong, initialized from the sequence held by AppStateStore.
 */
public final class SequenceCounter {
    /**
     * The store's sequence is copied once; later changes there are not tracked, and setValue
     * overwrites without comparing.
     */
    public final AtomicLong value = new AtomicLong();

    public SequenceCounter(ComponentHost host) {
        // Initialize from the current sequence number in AppStateStore
        AppStateStore store = (AppStateStore) host.component.store;
        value.set(store.sequence.get());
    }

    /** Sets the counter to an absolute value. */
    public final void setValue(long v) {
        value.set(v);
    }
}
