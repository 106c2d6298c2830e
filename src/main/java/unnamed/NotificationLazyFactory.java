package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import kotlin.jvm.functions.Function0;

/**
 * The lazies of AiNotificationHelper, by selector: 0 the NotificationManager, 1 the quiet and 2
 * the alerting channel (both "channelId", the id the notifications are built with), 3 the
 * collapsed, 4 the call and 5 the expanded RemoteViews.
 */
public final class NotificationLazyFactory implements Function0 {
    public final AiNotificationHelper helper;
    public final byte selector;

    public NotificationLazyFactory(AiNotificationHelper helper, byte selector) {
        this.helper = helper;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        Context context = helper.context;
        String name = context.getString(R.string.create_videos_notification);
        switch (selector) {
            case 0:
                return context.getSystemService(Context.NOTIFICATION_SERVICE);
            case 1:
                return new NotificationChannel("channelId", name, NotificationManager.IMPORTANCE_LOW);
            case 2:
                return new NotificationChannel("channelId", name, NotificationManager.IMPORTANCE_HIGH);
            default:
                return new RemoteViews(context.getPackageName(), R.layout.notification_ai);
        }
    }
}
