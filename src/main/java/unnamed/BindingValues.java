package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/** Values that dialog layouts bind without a context: the app's night mode. */
public final class BindingValues {
    private BindingValues() {
    }

    public static Integer get() {
        return AppCompatDelegate.getDefaultNightMode();
    }
}
