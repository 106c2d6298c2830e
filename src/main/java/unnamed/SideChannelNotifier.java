/*
 * Posts a notification with a given id. When the notification's extras request the side channel,
 * it wraps the package name, id and notification in a task, sends it to a shared dispatcher, and
 * cancels any system notification with that id; otherwise it posts directly through
 * NotificationManager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class SideChannelNotifier {

    public static final Object sideChannelLock;

    public static HashSet enabledPackages;

    public static final Object pendingLock;
    public static SideChannelDispatcher sideChannelService;
    public static String channelName;
    public final Context context;
    public final NotificationManager notificationManager;
    static {
        sideChannelLock = new Object();
        enabledPackages = new HashSet();
        pendingLock = new Object();
    }

    public SideChannelNotifier(final Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void notifyWithSideChannel(final int id,
                                            final Notification notification) {
        final BaseBundle extras = notification.extras;
        // Only an explicit true for this extras key takes the side-channel path. Missing extras or
        // a missing key fall through to the normal notify call.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            final SideChannelTask task = new SideChannelTask(this.context
                    .getPackageName(), id, notification);
            synchronized (pendingLock) {
                SideChannelDispatcher dispatcher = SideChannelNotifier.sideChannelService;
                if (dispatcher == null) {
                    // The dispatcher is created lazily with the application context under
                    // pendingLock, so concurrent callers share a single instance.
                    dispatcher = new SideChannelDispatcher(context.getApplicationContext());
                    SideChannelNotifier.sideChannelService = dispatcher;
                }
                dispatcher.handler.obtainMessage(0, task).sendToTarget();
            }
            // The system notification with the same id is cancelled so that it is not shown
            // alongside the side-channel delivery.
            this.notificationManager.cancel(null, id);
        } else {
            this.notificationManager.notify(null, id, notification);
        }
    }
}
