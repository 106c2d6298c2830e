package com.jalnorex.slideshow.util.video_util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.render.RenderActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AiNotificationHelper;
import unnamed.SlideShowSuspendLambda;

/**
 * Bound by RenderActivity while it renders: prepares the output paths, the audio and the video
 * encoder off the main thread (SlideShowSuspendLambda block 9), which then starts the render loop.
 * It posts the render's notification: the progress, then the video is done; a tap brings the
 * render screen back with EXTRA_DONE_RENDER_FROM_NOTIFY.
 */
public final class RenderService extends Service {
    public static final int NOTIFICATION_ID = 102;
    public RenderActivity activity;
    private final IBinder binder = new RenderBinder();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /** The percent last posted: the render reports each frame, the notification changes once a percent. */
    private int postedPercent = -1;

    public final class RenderBinder extends Binder {
        public RenderService getService() {
            return RenderService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The app's one notification channel (AiNotificationHelper's), here in its quiet form.
        getSystemService(NotificationManager.class).createNotificationChannel(
                (NotificationChannel) new AiNotificationHelper(this).secondaryChannelLazy.getValue());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public final void startRender(RenderActivity activity) {
        this.activity = activity;
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SlideShowSuspendLambda(this, null, (byte) 9));
    }

    public final void notifyProgress(int percent) {
        if (percent == postedPercent) {
            return;
        }
        postedPercent = percent;
        notifyRender(newNotification(getString(R.string.app_name), percent + "%").setOnlyAlertOnce(true).setProgress(100, percent, false));
    }

    public final void notifyDone() {
        notifyRender(newNotification(getString(R.string.your_video_is_done), getString(R.string.click_to_see_your_amazing_result)).setAutoCancel(true));
    }

    private NotificationCompat.Builder newNotification(String title, String text) {
        // The render's own extras go along, so that the screen the tap brings back (CLEAR_TOP | SINGLE_TOP) is the same render.
        Intent intent = new Intent(this, RenderActivity.class).putExtras(activity.getIntent())
                .putExtra("EXTRA_DONE_RENDER_FROM_NOTIFY", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return new NotificationCompat.Builder(this, "channelId")
                .setSmallIcon(R.drawable.ic_notify_small)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private void notifyRender(NotificationCompat.Builder builder) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build());
        }
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        activity = null;
        super.onDestroy();
    }
}
