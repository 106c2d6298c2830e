package unnamed;

import android.content.Context;

/** The app's settings, as the adapters and banners read them. */
public class AppPreferences extends PrefsStore {
    public AppPreferences(Context context) {
        super(context);
    }

    public final boolean isDarkMode() {
        return isDarkTheme();
    }
}
