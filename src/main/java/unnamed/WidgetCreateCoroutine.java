/*
 * Writes the photo set for one placed widget and links it, all in one pass with no suspension
 * point. BackgroundTask 12 stores a WidgetData row and returns its id, the DAO links widgetId to
 * that id, and BackgroundTask 11 redraws. The callback is reached only when every step returns; an
 * exception from any step leaves it uncalled.
 */
package unnamed;

import java.util.List;

import com.obrinex.libwidget.internal.db.LwWidgetDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills a widget that is already on the home screen (widgetId) with photos, run off the main
 * thread: stores the row (BackgroundTask 12), binds the widget to it and redraws the widget
 * (BackgroundTask 11); the callback then gets true on the main thread.
 */
public final class WidgetCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetType type;
    public final List paths;
    public final ShapeType2 shape;
    public final String title;
    public final ViewModelHolder saver;
    public final int widgetId;
    public final Function1 callback;

    public WidgetCreateCoroutine(WidgetType type, List paths, ShapeType2 shape, String title, ViewModelHolder saver, int widgetId, Function1 callback, Continuation completion) {
        super(2, completion);
        this.type = type;
        this.paths = paths;
        this.shape = shape;
        this.title = title;
        this.saver = saver;
        this.widgetId = widgetId;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WidgetCreateCoroutine(type, paths, shape, title, saver, widgetId, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy with the same fields runs the body, so each invocation starts from its own
        // state.
        return ((WidgetCreateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // 5 is the slide interval in seconds stored for the row.
        WidgetData data = new WidgetData(type, paths, 5, shape, title);
        long infoId = (Long) new BackgroundTask(data, saver, null, (byte) 12).invokeSuspend(Unit.INSTANCE);
        ((LwWidgetDatabase) saver.database.getValue()).widgetDao().bind(widgetId, infoId);
        new BackgroundTask(new PlaybackItem(widgetId, type.name()), saver, null, (byte) 11).invokeSuspend(Unit.INSTANCE);
        // The result is posted to the owner's UI thread, and only true is ever sent from here.
        saver.owner.runOnUiThread(() -> callback.invoke(Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
