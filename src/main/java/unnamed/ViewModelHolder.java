package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obrinex.libwidget.internal.db.LwWidgetDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Runs widget creation for one screen: the screen (owner and host), its callbacks, the running
 * and loading flags, and what the work needs (application context, AppWidgetManager, Gson and
 * the widget database, the last two made on first use).
 */
public final class ViewModelHolder {
    public final FragmentActivity owner;
    public final FragmentActivity host;
    public final WidgetConfig config;
    public final Context context;
    public final Lazy appWidgetManager;
    public final Gson gson = new Gson();
    public final Lazy database;
    public boolean running;
    public boolean loading;
    public Object activeJob;

    public ViewModelHolder(FragmentActivity activity, WidgetConfig config) {
        this.owner = activity;
        this.host = activity;
        this.config = config;
        Context context = activity.getApplicationContext();
        this.context = context;
        this.appWidgetManager = LazyKt.lazy(() -> AppWidgetManager.getInstance(context));
        this.database = LazyKt.lazy(() -> LwWidgetDatabase.Companion.getInstance(context));
    }
}
