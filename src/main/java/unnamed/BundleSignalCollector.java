/*
 * Collects signal bundles into one Bundle and notifies registered listeners after each merge. Both
 * steps run under the object lock, so merges and notifications from different threads do not
 * interleave.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleSignalCollector extends BaseSubscriber2 implements SignalCollector {
    public final Bundle signals;

    public BundleSignalCollector(Set set) {
        super(set);
        this.signals = new Bundle();
    }

    @Override
    public final synchronized void onSignalsCollected(Bundle bundle, String str) {
        // putAll overwrites keys that are already present, so the latest bundle wins for a
        // repeated key. The string argument is ignored.
        this.signals.putAll(bundle);
        forEachListener(SignalCallbacks.ON_SIGNALS_COLLECTED);
    }
}
