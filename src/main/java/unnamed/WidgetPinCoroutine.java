package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.obrinex.libwidget.internal.provider.LwWidgetMemoryProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetMyPhotoProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetPortraitProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Creates new home-screen widgets, run off the main thread: each widget's row is stored
 * (BackgroundTask 12) and the launcher is asked to pin it; LwWidgetPinnedReceiver binds the row
 * once the user places the widget. The listener gets true when every pin was requested, false
 * when the launcher cannot pin (then the config's onPinUnsupported runs).
 */
public final class WidgetPinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List widgets;
    public final ViewModelHolder holder;
    public final Object listener;

    public WidgetPinCoroutine(List widgets, ViewModelHolder holder, Object listener, Continuation completion) {
        super(2, completion);
        this.widgets = widgets;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WidgetPinCoroutine(widgets, holder, listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetPinCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppWidgetManager manager = (AppWidgetManager) holder.appWidgetManager.getValue();
        List<Pair<String, Long>> rows = new ArrayList<>();
        if (manager.isRequestPinAppWidgetSupported()) {
            for (Object item : widgets) {
                WidgetData data = (WidgetData) item;
                rows.add(new Pair<>(data.kind.name(), (Long) new BackgroundTask(data, holder, null, (byte) 12).invokeSuspend(Unit.INSTANCE)));
            }
        }
        pin(holder, rows, listener);
        return Unit.INSTANCE;
    }

    /**
     * Asks the launcher to pin each stored row (the widget kind's name and the row id), then, on
     * the main thread, clears the holder's flags, runs the config's callbacks and tells the
     * listener whether every pin was requested.
     */
    public static void pin(ViewModelHolder holder, List<Pair<String, Long>> rows, Object listener) {
        Context context = holder.context;
        AppWidgetManager manager = (AppWidgetManager) holder.appWidgetManager.getValue();
        boolean pinned = manager.isRequestPinAppWidgetSupported();
        if (pinned) {
            for (Pair<String, Long> row : rows) {
                pinned &= manager.requestPinAppWidget(new ComponentName(context, providerOf(WidgetType.valueOf(row.getFirst()))), null,
                        WidgetHelper.createPinnedWidgetIntent(context, row.getFirst(), row.getSecond()));
            }
        }
        boolean success = pinned;
        holder.owner.runOnUiThread(() -> {
            holder.running = false;
            holder.loading = false;
            WidgetConfig config = holder.config;
            if (!success && config.onPinUnsupported instanceof Function0) {
                ((Function0) config.onPinUnsupported).invoke();
            }
            if (config.onFinish != null) {
                config.onFinish.invoke();
            }
            deliver(listener, success);
        });
    }

    static Class providerOf(WidgetType type) {
        return type == WidgetType.MYPHOTO ? LwWidgetMyPhotoProvider.class
                : type == WidgetType.MEMORY ? LwWidgetMemoryProvider.class : LwWidgetPortraitProvider.class;
    }

    /** Hands the outcome to the screen's callback, whichever kind the screen gave. */
    static void deliver(Object listener, boolean success) {
        if (listener instanceof WidgetAddClickListener) {
            ((WidgetAddClickListener) listener).invoke(success);
        } else if (listener instanceof ClickHandler) {
            ((ClickHandler) listener).invoke(success);
        }
    }
}
