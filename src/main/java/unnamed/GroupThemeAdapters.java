package unnamed;

import android.view.View;

/**
 * Theme adapter of a grouped block of rows (the settings screen's groups): the group sits on the
 * theme's surface colour, dark when darkMode is 1.
 */
public final class GroupThemeAdapters {
    public static void applyThemeGroupBackground(int darkMode, View view) {
        BindingAdapters.secondaryBackground(view, darkMode);
    }
}
