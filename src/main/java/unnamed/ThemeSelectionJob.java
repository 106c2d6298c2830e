/*
 * Coroutine body, in Kotlin's resumable state-machine form, that loads one theme's bitmaps through
 * ThemeManager. create copies the captured activity, request id, manager, item and key into a
 * fresh instance. invoke runs that instance, and invokeSuspend is the step that is re-entered on
 * resumption: label 0 starts the load, label 1 finishes after it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * The load that a tap on the editor's first theme starts (SelectionClickHandler): the theme's
 * bitmaps through ThemeManager, under the key and request id of that tap.
 */
public final class ThemeSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditActivity activity;
    public final int requestId;
    public final ThemeManager manager;
    public final FilterItem item;
    public final String key;
    /**
     * Resume point: 0 before the load starts, 1 once it has been started.
     */
    private int label;

    public ThemeSelectionJob(EditActivity activity, int requestId, ThemeManager manager, FilterItem item, String key, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.requestId = requestId;
        this.manager = manager;
        this.item = item;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThemeSelectionJob(activity, requestId, manager, item, key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a new instance so label starts at 0; the scope argument is not used by
        // create.
        return ((ThemeSelectionJob) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label is advanced before the call, so a resumption after suspending takes the else
            // branch instead of starting the load again.
            label = 1;
            Object loaded = manager.loadThemeBitmaps(item, 0, key, requestId, this);
            // On suspension the marker goes back to the caller. Otherwise the load's result is
            // dropped and Unit returned.
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        } else {
            // On resumption, a failed load is rethrown here.
            ResultKt.throwOnFailure(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
