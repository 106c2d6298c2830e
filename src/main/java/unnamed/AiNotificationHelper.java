/*
 * Builds and posts app notifications that use custom RemoteViews layouts and open StartActivity
 * when tapped. Six Kotlin lazies create the notification manager, two channels and three
 * RemoteViews sets once per helper, so text and colours written into the expanded views by one
 * show call stay until the next one overwrites them. The show methods set notificationKind before
 * building, and createContentPendingIntent and buildCallNotification read it to pick extras and
 * layout. Every PendingIntent takes its request code from a counter kept in SharedPreferences, and
 * posting is skipped unless POST_NOTIFICATIONS is granted.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.splash.StartActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AiNotificationHelper {
    public final Context context;
    public final Lazy notificationManagerLazy;
    public final Lazy secondaryChannelLazy;
    public final Lazy primaryChannelLazy;
    public final Lazy collapsedViewsLazy;
    public final Lazy callViewsLazy;
    public final Lazy expandedViewsLazy;
    /**
     * Zero until a show method runs; the done notifications set 5 and the failed one sets 6.
     * Values 1 to 5 select an extra key in createContentPendingIntent, and any other value falls
     * back to EXTRA_NOT_SET_NOTI.
     */
    public byte notificationKind;

    public AiNotificationHelper(Context context) {
        this.context = context;
        // Each factory gets this helper and a byte selecting what it builds; the lazy runs it on
        // the first getValue and returns the cached result on later calls.
        this.notificationManagerLazy = LazyKt.lazy(new NotificationLazyFactory(this, (byte) 0));
        this.secondaryChannelLazy = LazyKt.lazy(new NotificationLazyFactory(this, (byte) 1));
        this.primaryChannelLazy = LazyKt.lazy(new NotificationLazyFactory(this, (byte) 2));
        this.collapsedViewsLazy = LazyKt.lazy(new NotificationLazyFactory(this, (byte) 3));
        this.callViewsLazy = LazyKt.lazy(new NotificationLazyFactory(this, (byte) 4));
        this.expandedViewsLazy = LazyKt.lazy(new NotificationLazyFactory(this, (byte) 5));
    }

    public final RemoteViews getExpandedViews() {
        return (RemoteViews) this.expandedViewsLazy.getValue();
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) this.notificationManagerLazy.getValue();
    }

    /**
     * The collapsed view is the shared lazy one, while the expanded view is the caller's; the tap
     * intent depends on notificationKind at build time.
     */
    public final Notification buildCustomNotification(RemoteViews remoteViews) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "channelId");
        notificationBuilder.setSmallIcon(R.drawable.ic_notify_small);
        notificationBuilder.setCustomContentView((RemoteViews) this.collapsedViewsLazy.getValue());
        notificationBuilder.setCustomBigContentView(remoteViews);
        notificationBuilder.setGroupAlertBehavior(-1);
        // Built at call time, so the extras reflect notificationKind as it stands now.
        notificationBuilder.setContentIntent(createContentPendingIntent());
        notificationBuilder.setAutoCancel(true);
        Notification build = notificationBuilder.build();
        return build;
    }

    public final Notification buildCallNotification() {
        // Kind 5, set by the done notifications, reuses the expanded views for both collapsed and
        // big content; any other kind shows only the call views as collapsed content with no big
        // view.
        if (this.notificationKind == 5) {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "channelId");
            notificationBuilder.setSmallIcon(R.drawable.ic_notify_small);
            notificationBuilder.setCustomContentView(getExpandedViews());
            notificationBuilder.setCustomBigContentView(getExpandedViews());
            notificationBuilder.setGroupAlertBehavior(1);
            notificationBuilder.setGroup("call");
            notificationBuilder.setContentIntent(createContentPendingIntent());
            notificationBuilder.setAutoCancel(true);
            Notification build = notificationBuilder.build();
            return build;
        }
        NotificationCompat.Builder notificationBuilder2 = new NotificationCompat.Builder(this.context, "channelId");
        notificationBuilder2.setSmallIcon(R.drawable.ic_notify_small);
        notificationBuilder2.setCustomContentView((RemoteViews) this.callViewsLazy.getValue());
        notificationBuilder2.setGroup("call");
        notificationBuilder2.setGroupAlertBehavior(1);
        notificationBuilder2.setContentIntent(createContentPendingIntent());
        notificationBuilder2.setAutoCancel(true);
        Notification build2 = notificationBuilder2.build();
        return build2;
    }

    public final PendingIntent createContentPendingIntent() {
        PendingIntent activity;
        // Taken before the kind check, so each call uses up one counter value whichever branch
        // runs.
        int nextPendingIntentId = nextPendingIntentId();
        byte b = this.notificationKind;
        // Example: kind 3 gives EXTRA_RENDER_NOTI, which is stored under EXTRA_PARAM_INTENT and
        // also added as its own boolean extra set to true.
        String str = b == 1 ? "EXTRA_NEW_IMAGE_NOTI" : b == 2 ? "EXTRA_LAUNCHER_APP_NOTI" : b == 3 ? "EXTRA_RENDER_NOTI" : b == 4 ? "EXTRA_TRIAL_NOTI" : b == 5 ? "EXTRA_RENDER_VIDEO_AI_NOTI" : "EXTRA_NOT_SET_NOTI";
        Context context = this.context;
        // Kind 5 opens the video slide screen through EXTRA_GOTO_MY_VIDEO_SLIDE; every other kind
        // sets EXTRA_GOTO_LIB instead. Apart from that the two intents carry the same extras and
        // flags.
        if (b == 5) {
            Intent intent = new Intent(context, (Class<?>) StartActivity.class);
            intent.putExtra("EXTRA_GOTO_MY_VIDEO_SLIDE", true);
            intent.putExtra("EXTRA_PARAM_INTENT", str);
            intent.putExtra(str, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // 201326592 is FLAG_UPDATE_CURRENT combined with FLAG_IMMUTABLE. Intents that differ
            // only in extras are told apart by request code, so reusing a code would replace the
            // extras of an earlier notification's intent; the fresh counter value keeps each one
            // separate.
            activity = PendingIntent.getActivity(context, nextPendingIntentId, intent, 201326592);
        } else {
            Intent intent2 = new Intent(context, (Class<?>) StartActivity.class);
            intent2.putExtra("EXTRA_GOTO_LIB", true);
            intent2.putExtra("EXTRA_PARAM_INTENT", str);
            intent2.putExtra(str, true);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity = PendingIntent.getActivity(context, nextPendingIntentId, intent2, 201326592);
        }
        return activity;
    }

    public final int nextPendingIntentId() {
        Context context = this.context;
        // The counter lives in the PREFS file and is read, then written back one higher. The value
        // returned is the one before the increment, so the first call ever returns 0. apply
        // persists asynchronously, and past Integer.MAX_VALUE the stored value wraps to negative.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREFS", 0);
        int i = sharedPreferences.getInt("PREFS_ID_PENDING_INTENT", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("PREFS_ID_PENDING_INTENT", i + 1);
        edit.apply();
        return i;
    }

    public static void showDoneNotificationDefaults(AiNotificationHelper aiNotificationHelper, int id, String path, boolean isDark, int mask) {
        // Only bit 8 of mask is read: when set, it makes this a video notification, and the image
        // path list is always null. Example: mask 8 gives isVideo true, mask 0 gives false.
        aiNotificationHelper.showDoneNotification(id, path, isDark, (mask & 8) != 0, null);
    }

    public final void showDoneNotification(int id, String path, boolean isDark, boolean isVideo, ArrayList<String> value) {
        // Uses the primary channel, unlike showDoneNotificationWithoutProgress, which registers
        // the secondary one and omits setDefaults.
        getNotificationManager().createNotificationChannel((NotificationChannel) this.primaryChannelLazy.getValue());
        RemoteViews expandedViews = getExpandedViews();
        // Only the title string depends on isVideo; the subtitle and image are the same for both.
        int titleRes = isVideo ? R.string.your_video_is_done : R.string.your_photo_is_done;
        expandedViews.setTextViewText(R.id.txtTitle, this.context.getString(titleRes));
        expandedViews.setTextViewText(R.id.txtTitleSub, this.context.getString(R.string.click_to_see_your_amazing_result));
        // Dark mode writes white to both text views; light mode uses text_0 for the title and
        // text_1 for the subtitle. The image resource is the same in both branches.
        if (isDark) {
            expandedViews.setTextColor(R.id.txtTitle, this.context.getColor(R.color.white));
            expandedViews.setTextColor(R.id.txtTitleSub, this.context.getColor(R.color.white));
            expandedViews.setImageViewResource(R.id.icImage, R.drawable.ic_ai_render);
        } else {
            expandedViews.setTextColor(R.id.txtTitle, this.context.getColor(R.color.text_0));
            expandedViews.setTextColor(R.id.txtTitleSub, this.context.getColor(R.color.text_1));
            expandedViews.setImageViewResource(R.id.icImage, R.drawable.ic_ai_render);
        }
        // Set before building, so later calls to createContentPendingIntent or
        // buildCallNotification on this helper treat it as a done notification.
        this.notificationKind = (byte) 5;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "channelId");
        notificationBuilder.setSmallIcon(R.drawable.ic_notify_small);
        notificationBuilder.setCustomContentView(getExpandedViews());
        notificationBuilder.setCustomBigContentView(getExpandedViews());
        notificationBuilder.setGroupAlertBehavior(1);
        notificationBuilder.setGroup("call");
        // -1 is DEFAULT_ALL, which turns on the default sound, vibration and lights for this
        // notification.
        notificationBuilder.setDefaults(-1);
        notificationBuilder.setContentIntent(createDonePendingIntent(path, value));
        notificationBuilder.setAutoCancel(true);
        Notification build = notificationBuilder.build();
        NotificationManagerCompat sideChannel = NotificationManagerCompat.from(this.context);
        // 0 is PERMISSION_GRANTED. Without the grant the method returns before logging or posting,
        // although the views have already been changed and a request code used up.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        Analytics.logEvent("Noti_DoneAI_Show");
        // Posting with an id already in use replaces that notification.
        sideChannel.notify(id, build);
    }

    public static void showDoneNotificationWithoutProgressDefaults(AiNotificationHelper aiNotificationHelper, int id, String path, boolean isDark, boolean isVideo, int mask) {
        // Bit 8 of mask forces isVideo to true; otherwise the passed isVideo is kept. Example:
        // mask 8 with isVideo false still shows the video title.
        aiNotificationHelper.showDoneNotificationWithoutProgress(id, path, isDark, (mask & 8) != 0 ? true : isVideo, null);
    }

    public final void showDoneNotificationWithoutProgress(int id, String path, boolean isDark, boolean isVideo, ArrayList<String> value) {
        getNotificationManager().createNotificationChannel((NotificationChannel) this.secondaryChannelLazy.getValue());
        RemoteViews expandedViews = getExpandedViews();
        int titleRes = isVideo ? R.string.your_video_is_done : R.string.your_photo_is_done;
        expandedViews.setTextViewText(R.id.txtTitle, this.context.getString(titleRes));
        expandedViews.setTextViewText(R.id.txtTitleSub, this.context.getString(R.string.click_to_see_your_amazing_result));
        if (isDark) {
            expandedViews.setTextColor(R.id.txtTitle, this.context.getColor(R.color.white));
            expandedViews.setTextColor(R.id.txtTitleSub, this.context.getColor(R.color.white));
            expandedViews.setImageViewResource(R.id.icImage, R.drawable.ic_ai_render);
        } else {
            expandedViews.setTextColor(R.id.txtTitle, this.context.getColor(R.color.text_0));
            expandedViews.setTextColor(R.id.txtTitleSub, this.context.getColor(R.color.text_1));
            expandedViews.setImageViewResource(R.id.icImage, R.drawable.ic_ai_render);
        }
        this.notificationKind = (byte) 5;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "channelId");
        notificationBuilder.setSmallIcon(R.drawable.ic_notify_small);
        notificationBuilder.setCustomContentView(getExpandedViews());
        notificationBuilder.setCustomBigContentView(getExpandedViews());
        notificationBuilder.setGroupAlertBehavior(1);
        notificationBuilder.setGroup("call");
        notificationBuilder.setContentIntent(createDonePendingIntent(path, value));
        notificationBuilder.setAutoCancel(true);
        Notification build = notificationBuilder.build();
        NotificationManagerCompat sideChannel = NotificationManagerCompat.from(this.context);
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        Analytics.logEvent("Noti_DoneAI_Show");
        sideChannel.notify(id, build);
    }

    public final PendingIntent createDonePendingIntent(String path, ArrayList<String> value) {
        int nextPendingIntentId = nextPendingIntentId();
        Context context = this.context;
        Intent intent = new Intent(context, (Class<?>) StartActivity.class);
        intent.putExtra("EXTRA_GOTO_MY_VIDEO_SLIDE", true);
        intent.putExtra("EXTRA_PARAM_INTENT", "EXTRA_RENDER_VIDEO_AI_NOTI");
        intent.putExtra("EXTRA_RENDER_VIDEO_AI_NOTI", true);
        intent.putExtra("EXTRA_PATH_PREVIEW_AI", path);
        // The image path list is attached only when it is non-null and non-empty, so for empty
        // input the receiver sees no EXTRA_IMAGE_PATHS key at all.
        if (value != null && !value.isEmpty()) {
            intent.putStringArrayListExtra("EXTRA_IMAGE_PATHS", value);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent activity = PendingIntent.getActivity(context, nextPendingIntentId, intent, 201326592);
        return activity;
    }

    /**
     * Shows the failure variant. Its tap intent carries the error code, theme id and sensitive
     * flag, and unlike the other intents it has no navigation extra such as EXTRA_GOTO_LIB.
     */
    public final void showFailedNotification(int id, boolean isDark, String errorCode, int aiThemeId, boolean isSensitive, boolean isVideo) {
        getNotificationManager().createNotificationChannel((NotificationChannel) this.primaryChannelLazy.getValue());
        RemoteViews expandedViews = getExpandedViews();
        int titleRes = isVideo ? R.string.video_generation_failed : R.string.photo_generation_failed;
        expandedViews.setTextViewText(R.id.txtTitle, this.context.getString(titleRes));
        expandedViews.setTextViewText(R.id.txtTitleSub, this.context.getString(R.string.tab_view_issue));
        if (isDark) {
            expandedViews.setTextColor(R.id.txtTitle, this.context.getColor(R.color.white));
            expandedViews.setTextColor(R.id.txtTitleSub, this.context.getColor(R.color.white));
            expandedViews.setImageViewResource(R.id.icImage, R.drawable.ic_notification_ai_failed);
        } else {
            expandedViews.setTextColor(R.id.txtTitle, this.context.getColor(R.color.text_0));
            expandedViews.setTextColor(R.id.txtTitleSub, this.context.getColor(R.color.text_1));
            expandedViews.setImageViewResource(R.id.icImage, R.drawable.ic_notification_ai_failed);
        }
        // Kind 6 is outside the values mapped by createContentPendingIntent, so a later call there
        // would use EXTRA_NOT_SET_NOTI and EXTRA_GOTO_LIB, and buildCallNotification would use the
        // call views.
        this.notificationKind = (byte) 6;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "channelId");
        notificationBuilder.setSmallIcon(R.drawable.ic_notify_small);
        notificationBuilder.setCustomContentView(getExpandedViews());
        notificationBuilder.setCustomBigContentView(getExpandedViews());
        notificationBuilder.setGroupAlertBehavior(1);
        notificationBuilder.setGroup("call");
        notificationBuilder.setDefaults(-1);
        int nextPendingIntentId = nextPendingIntentId();
        Context context = this.context;
        Intent intent = new Intent(context, (Class<?>) StartActivity.class);
        intent.putExtra("EXTRA_PARAM_INTENT", "EXTRA_RENDER_VIDEO_AI_NOTI_ERROR");
        intent.putExtra("EXTRA_RENDER_VIDEO_AI_NOTI_ERROR", true);
        intent.putExtra("EXTRA_ERROR_CODE_VIDEO_AI", errorCode);
        intent.putExtra("EXTRA_ID_AI_THEME", aiThemeId);
        intent.putExtra("EXTRA_IS_SENSITIVE", isSensitive);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent activity = PendingIntent.getActivity(context, nextPendingIntentId, intent, 201326592);
        notificationBuilder.setContentIntent(activity);
        notificationBuilder.setAutoCancel(true);
        Notification build = notificationBuilder.build();
        NotificationManagerCompat sideChannel = NotificationManagerCompat.from(this.context);
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        Analytics.logEvent("Noti_FailedAI_Show");
        sideChannel.notify(id, build);
    }
}
