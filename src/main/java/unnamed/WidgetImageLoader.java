/*
 * Reads the widget's row by its id, takes the photo paths stored there as JSON, and decodes each
 * one downsampled toward the dimensions WidgetHelper gives for the widget type. Paths are taken in
 * a circle, starting at the photo shown now. Files that fail to decode are dropped, so the list
 * may be shorter than imageCount.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obrinex.libwidget.internal.db.LwWidgetDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads a widget's photos off the main thread (WidgetHelper.loadWidgetImages): up to imageCount
 * photos of the widget's row, from the one it shows now on, decoded at about the widget type's
 * size. The callback gets the bitmaps, an empty list when the widget has no photo.
 */
public final class WidgetImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String widgetSize;
    public final Function2 callback;
    public final int imageCount;
    public final ShapeType2 shapeType;
    public final int widgetId;
    public final Context context;
    /**
     * Suspend state: 0 runs the load, and 1 means the callback has already run.
     */
    public int label;

    public WidgetImageLoader(String widgetSize, Function2 callback, int imageCount, ShapeType2 shapeType, int widgetId, Context context, int label, Continuation completion) {
        super(2, completion);
        this.widgetSize = widgetSize;
        this.callback = callback;
        this.imageCount = imageCount;
        this.shapeType = shapeType;
        this.widgetId = widgetId;
        this.context = context;
        this.label = label;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new run always starts at state 0.
        return new WidgetImageLoader(widgetSize, callback, imageCount, shapeType, widgetId, context, 0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetImageLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // On resumption after the callback suspended, state 1 returns without loading again.
        if (label == 1) {
            return Unit.INSTANCE;
        }
        WidgetEntity info = LwWidgetDatabase.Companion.getInstance(context).widgetDao().findByWidgetId(widgetId);
        // With no row the list is empty and the loop below never runs, so info is not read.
        List<String> paths = info != null ? info.imagePaths() : new ArrayList<>();
        Pair size = WidgetHelper.widgetSizeDimensions(widgetSize);
        ArrayList bitmaps = new ArrayList();
        for (int i = 0; i < Math.min(imageCount, paths.size()); i++) {
            // The index wraps: with current index 3, five paths and imageCount 3, paths 3, 4 and 0
            // are decoded.
            Bitmap bitmap = decode(paths.get((info.getCurrentImageIndex() + i) % paths.size()), (Integer) size.getFirst(), (Integer) size.getSecond());
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        // The state is set before the callback, which receives this object as its continuation.
        label = 1;
        return callback.invoke(bitmaps, this);
    }

    /** The largest power-of-two reduction that keeps the photo at least width by height. */
    static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Each pass halves again only while both sides stay at least the target. A 4000 by 3000
        // photo with a 500 by 500 target ends at 4, decoding 1000 by 750.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
