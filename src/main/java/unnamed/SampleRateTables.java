package unnamed;

import android.view.View;
import android.widget.TextView;

/** Theme adapters of the settings and search layouts: 1 is the dark theme, 0 the light one. */
public final class SampleRateTables {
    private SampleRateTables() {
    }

    public static void setSecondaryTextColor(TextView view, int dark) {
        BindingAdapters.textSecondary(view, dark);
    }

    public static void setSearchBackground(View view, int dark) {
        BindingAdapters.secondaryBackground(view, dark);
    }

    public static void setDarkClearBackground(int dark, View view) {
        BindingAdapters.background(view, dark);
    }
}
