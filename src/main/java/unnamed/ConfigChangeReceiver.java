/*
 * One-shot broadcast receiver that initializes every registered AppInstance while holding their
 * shared lock, then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigChangeReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverRef = new AtomicReference();

    public final Context appContext;

    public ConfigChangeReceiver(Context context) {
        this.appContext = context;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Initializes every registered instance once, then stops listening.
        synchronized (AppInstance.LOCK) {
            // The loop runs inside the AppInstance.LOCK monitor, so any other code synchronized on
            // that lock cannot run at the same time.
            for (AppInstance instance : (Iterable<AppInstance>) (InstanceValues) AppInstance.INSTANCES.values()) {
                instance.initialize();
            }
        }
        // Unregistering through the stored context means later broadcasts no longer reach this
        // instance.
        this.appContext.unregisterReceiver(this);
    }
}
