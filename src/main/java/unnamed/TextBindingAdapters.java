package unnamed;

import android.widget.TextView;

/** Text colour adapters of the layouts: 1 is the dark theme, 0 the light one. */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    public static void setTextState(TextView view, int dark) {
        BindingAdapters.textPrimary(view, dark);
    }

    public static void bindLabelState(TextView view, int dark) {
        BindingAdapters.textPrimary(view, dark);
    }
}
