package unnamed;

import android.content.Context;

/** The context that the app-widget manager is looked up with (LazyProvider2's default kind). */
public final class WidgetContextHolder {
    public final Context context;

    public WidgetContextHolder(Context context) {
        this.context = context;
    }
}
