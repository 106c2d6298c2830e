/*
 * Coroutine body that puts a loaded bitmap on an app widget, or shows a placeholder when the
 * bitmap is null, and then pushes the update. invoke builds a fresh copy through create, which
 * stores the bitmap in L$0, and runs invokeSuspend at once. The body never suspends and always
 * returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.RemoteViews;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class WidgetBackgroundUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;

    public final RemoteViews remoteViews;

    public final int imageViewId;

    public final int displayedChild;

    public final AppWidgetManager appWidgetManager;

    public final int widgetId;

    public final String path;

    public WidgetBackgroundUpdater(RemoteViews remoteViews, int imageViewId, int displayedChild, AppWidgetManager appWidgetManager, int widgetId, String path, Continuation continuation) {
        super(2, continuation);
        this.remoteViews = remoteViews;
        this.imageViewId = imageViewId;
        this.displayedChild = displayedChild;
        this.appWidgetManager = appWidgetManager;
        this.widgetId = widgetId;
        this.path = path;
    }

    @Override
    public final Object invoke(Object bitmap, Object continuation) {
        // Each call works on its own instance: the captured views and ids are shared, but L$0
        // belongs to that call.
        return ((WidgetBackgroundUpdater) create((Bitmap) bitmap, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WidgetBackgroundUpdater widgetBackgroundUpdater = new WidgetBackgroundUpdater(this.remoteViews, this.imageViewId, this.displayedChild, this.appWidgetManager, this.widgetId, this.path, continuation);
        widgetBackgroundUpdater.L$0 = obj;
        return widgetBackgroundUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        Bitmap bitmap = (Bitmap) this.L$0;
        RemoteViews remoteViews = this.remoteViews;
        int widgetId = this.widgetId;
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        if (bitmap != null) {
            // The same bitmap fills the base image and the chosen image view, and the flipper
            // switches to displayedChild.
            remoteViews.setImageViewBitmap(R.id.lw_iv_base, bitmap);
            remoteViews.setImageViewBitmap(this.imageViewId, bitmap);
            remoteViews.setInt(R.id.lw_flipper, "setDisplayedChild", this.displayedChild);
            try {
                // If the update throws, an update with null views is tried next, and a failure of
                // that one is ignored too, so exceptions from these updates never leave this body.
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            } catch (Exception unused) {
                try {
                    appWidgetManager.updateAppWidget(widgetId, (RemoteViews) null);
                } catch (Exception unused2) {
                }
            }
        } else {
            // Visibility 0 shows the placeholder text view.
            remoteViews.setViewVisibility(R.id.lw_text_placeholder, 0);
            try {
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            } catch (Exception unused3) {
                try {
                    appWidgetManager.updateAppWidget(widgetId, (RemoteViews) null);
                } catch (Exception unused4) {
                }
            }
            // Logs a warning with the widget id and image path when the bitmap is missing.
            Log.w("LwBaseWidget", "loadBackground null -> hiện placeholder widgetId=" + widgetId + " path=" + this.path);
        }
        return Unit.INSTANCE;
    }
}
