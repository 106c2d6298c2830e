/*
 * Static pass-throughs to Notification builder setters. Each returns the builder it was given, so
 * calls can be chained, and adds no logic of its own.
 */
package unnamed;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationBuilderHelper {
    /**
     * Sets whether the platform may generate reply choices for this action.
     */
    public static Notification.Action.Builder withAllowGeneratedReplies(Notification.Action.Builder builder, boolean bl) {
        return builder.setAllowGeneratedReplies(bl);
    }

    public static Notification.Builder withCustomBigContent(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomBigContentView(remoteViews);
    }

    public static Notification.Builder withCustomContent(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomContentView(remoteViews);
    }

    public static Notification.Builder withCustomHeadsUpContent(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomHeadsUpContentView(remoteViews);
    }

    /**
     * The array is handed over as is; the builder shows it as recent reply history.
     */
    public static Notification.Builder withRemoteInputHistory(Notification.Builder builder, CharSequence[] arrcharSequence) {
        return builder.setRemoteInputHistory(arrcharSequence);
    }
}
