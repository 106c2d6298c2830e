/*
 * Collects notification settings in public fields and on a platform Notification, then build()
 * turns them into a final Notification. build() hands this builder to Extras, which exposes a
 * platform Notification.Builder. An attached style is applied before the platform build, a custom
 * content view replaces the built one, and the style's template class name goes into the extras.
 * setStyle links style and builder in both directions, and auto-cancel and defaults are written
 * straight into the held Notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList invisibleActions;
    public int visibility;
    public boolean localOnly;
    public CharSequence contentTitle;
    public int priority;
    public IconCompat largeIcon;
    public AbstractCodedWriter style;
    public int groupAlertBehavior;
    public boolean showWhen;
    public int number;
    public RemoteViews contentView;
    public CharSequence contentText;
    public final Notification notification;
    public PendingIntent contentIntent;
    public RemoteViews bigContentView;
    public final ArrayList actions;
    public String channelId;
    public String groupKey;
    public final boolean showTimestamp;
    public short color;
    public final ArrayList people;
    public Bundle extras;
    public final ArrayList extenderActions;
    public final Context context;

    /**
     * when starts as the construction time, and audioStreamType -1 selects the default audio
     * stream.
     */
    public NotificationBuilder(Context context, String channelId) {
        actions = new ArrayList();
        invisibleActions = new ArrayList();
        people = new ArrayList();

        showWhen = true;
        localOnly = false;
        priority = 0;
        visibility = 0;
        this.notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        groupAlertBehavior = 0;

        extenderActions = new ArrayList();
        showTimestamp = true;
    }

    /**
     * Caps text at 5120 characters; shorter text and null come back unchanged, and a
     * 6000-character title comes back as its first 5120 characters.
     */
    public static CharSequence truncateText(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public final Notification build() {
        Extras compatBuilder = new Extras(this);
        NotificationBuilder builder = (NotificationBuilder) compatBuilder.builder;
        AbstractCodedWriter style = builder.style;
        if (style != null) {
            // The style is applied before the platform build so its changes reach the built
            // notification.
            style.apply(compatBuilder);
        }
        Notification notification = ((Notification.Builder) compatBuilder.platformBuilder).build();
        RemoteViews contentView = builder.contentView;
        // A custom content view set here overrides whatever the platform builder produced.
        if (contentView != null) {
            notification.contentView = contentView;
        }
        if (style != null) {
            BaseBundle notificationExtras = notification.extras;
            if (notificationExtras != null) {
                // The style's template class is recorded under the AndroidX compat key only when a
                // style is set and the extras bundle exists.
                notificationExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", style.getTemplateClassName());
            }
        }
        return notification;
    }

    public final void setAutoCancel(boolean z) {
        Notification notification = this.notification;
        if (z) {
            // 16 is FLAG_AUTO_CANCEL; & -17 clears only that bit and keeps the other flags.
            notification.flags |= 16;
        } else {
            notification.flags &= -17;
        }
    }

    public final void setDefaults(int defaults) {
        notification.defaults = defaults;
        // Bit 4 of defaults is DEFAULT_LIGHTS, which also adds flag 1 (FLAG_SHOW_LIGHTS); without
        // bit 4, an earlier FLAG_SHOW_LIGHTS is kept, not cleared.
        if ((defaults & 4) != 0) {
            notification.flags |= 1;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        // A null bitmap clears the large icon.
        if (bitmap == null) {
            iconCompat = null;
        } else {
            // Below API 27, an oversized bitmap is scaled down to fit the large-icon maximum
            // dimens, keeping its aspect ratio.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // The smaller ratio makes both sides fit, and Math.max(1, ...) avoids dividing
                    // by zero. With a 256×128 bitmap and 128×128 limits, min(0.5, 1.0) = 0.5 gives
                    // 128×64; ceil keeps a side from rounding down to 0.
                    double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(min * bitmap.getHeight()), true);
                }
            }
            // Type 1 is IconCompat's bitmap type.
            iconCompat = new IconCompat(1);
            iconCompat.b = bitmap;
        }
        largeIcon = iconCompat;
    }

    public final void setStyle(AbstractCodedWriter style) {
        // Links the style back to this builder. The recursive call then finds this.style already
        // equal and returns, so it goes at most one level deeper. style must be non-null whenever
        // it differs from the current style.
        if (this.style != style) {
            this.style = style;
            if (((NotificationBuilder) style.data) != this) {
                style.data = this;
                setStyle(style);
            }
        }
    }
}
