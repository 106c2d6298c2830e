/*
 * Builds an InstanceIdResult around a process-wide AppIdStore backed by the
 * "com.google.android.gms.appid" preferences file. It is run as a Callable on the given executor,
 * reusing the store if it is still reachable through its weak reference and otherwise creating
 * one. The created store gets its token queue from PreferenceTokenLoader before it is published,
 * so other callers never see a store without a queue.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdTask implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final TaskHelper taskHelper;
    public final ConfigSource configSource;

    public InstanceIdTask(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, TaskHelper taskHelper, ConfigSource configSource) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.taskHelper = taskHelper;
        this.configSource = configSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        TaskHelper taskHelper = this.taskHelper;
        ConfigSource configSource = this.configSource;
        AppIdStore appIdStore;
        // The store is shared through a weak reference and created lazily.
        synchronized (AppIdStore.class) {
            Reference reference = AppIdStore.instanceRef;
            appIdStore = reference != null ? (AppIdStore) reference.get() : null;
            if (appIdStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                appIdStore = new AppIdStore(sharedPreferences, scheduledThreadPoolExecutor);
                // The queue is assigned under the store's own monitor, the same lock the store's
                // methods would need to read it safely.
                synchronized (appIdStore) {
                    appIdStore.queue = PreferenceTokenLoader.create(sharedPreferences, scheduledThreadPoolExecutor);
                }
                // Being weakly held, the store can be collected once unused, and the next call
                // then rebuilds it from the same preferences.
                AppIdStore.instanceRef = new WeakReference<>(appIdStore);
            }
        }
        return new InstanceIdResult(firebaseMessaging, taskHelper, appIdStore, configSource, context, scheduledThreadPoolExecutor);
    }
}
