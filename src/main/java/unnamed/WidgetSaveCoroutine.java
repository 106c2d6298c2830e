/*
 * Gathers a memory category's photo paths on the IO dispatcher. When there are any, it hands them
 * with the type, shape and resolved title to launchSync on the activity's launcher; otherwise it
 * clears the activity's saving flag and opens the tutorial through the activity's result launcher.
 * All of this runs inside one invokeSuspend, which blocks its thread while the photos load.
 */
package unnamed;

import android.content.Intent;

import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;
import com.jalnorex.slideshow.features.add_widget.WidgetTutorialActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adds a memory or portrait widget when the screen brought no photos: its category's photos
 * fill it. With none the tutorial opens instead.
 */
public final class WidgetSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The fields are copied into a new instance before the body runs.
        return ((WidgetSaveCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The category's own photos, as its smart collection shows them (portraits: those the
        // portrait scan found), read off the main thread.
        ArrayList paths = new ArrayList();
        // The photo loader comes from Koin's container, and this call fails if none is registered.
        MemoryPhotoLoader loader = org.koin.java.KoinJavaComponent.get(MemoryPhotoLoader.class);
        // runBlocking holds this coroutine's thread until the load on Dispatchers.IO returns its
        // list of image items.
        List items = (List) BlockingRunner.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, completion) -> new GalleryImageLoader(category, loader, true).load((Continuation) completion));
        for (Object item : items) {
            String path = ((ImageItem) item).getPath();
            // Items whose path is blank are skipped, so a category holding only such items counts
            // as empty.
            if (!StringUtils.isBlank(path)) {
                paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            // isSaving is reset before the tutorial opens, so the activity no longer marks a save
            // as in progress.
            activity.isSaving = false;
            activity.tutorialLauncher.launch(new Intent(activity, WidgetTutorialActivity.class));
        } else {
            ((CoroutineLauncher) activity.launcherLazy.getValue()).launchSync(type, paths, shape, activity.getString(titleRes), callback);
        }
        return Unit.INSTANCE;
    }
}
