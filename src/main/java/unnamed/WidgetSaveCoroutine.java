package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;
import com.jalnorex.slideshow.features.add_widget.WidgetTutorialActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adds a memory or portrait widget when the screen brought no photos: the device's newest photos
 * fill it. With none on the device the tutorial opens instead.
 */
public final class WidgetSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    static final int PHOTO_COUNT = 20;
    public final WidgetDetailActivity activity;
    public final MemoryCategory category;
    public final WidgetType type;
    public final ShapeType2 shape;
    public final int titleRes;
    public final WidgetAddClickListener callback;
    public final byte mode;

    public WidgetSaveCoroutine(WidgetDetailActivity activity, MemoryCategory category, WidgetType type, ShapeType2 shape, int titleRes, WidgetAddClickListener callback, Continuation completion, byte mode) {
        super(2, completion);
        this.activity = activity;
        this.category = category;
        this.type = type;
        this.shape = shape;
        this.titleRes = titleRes;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WidgetSaveCoroutine(activity, category, type, shape, titleRes, callback, completion, mode);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetSaveCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList paths = new ArrayList();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && paths.size() < PHOTO_COUNT) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                }
            }
        } catch (RuntimeException e) {
            // no photo access: handled as no photos
        }
        if (paths.isEmpty()) {
            activity.isSaving = false;
            activity.tutorialLauncher.launch(new Intent(activity, WidgetTutorialActivity.class));
        } else {
            ((CoroutineLauncher) activity.launcherLazy.getValue()).launchSync(type, paths, shape, activity.getString(titleRes), callback);
        }
        return Unit.INSTANCE;
    }
}
