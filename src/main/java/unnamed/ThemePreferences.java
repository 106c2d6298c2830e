package unnamed;

import android.content.Context;

/** The app's settings under the name the library's folder list uses for them. */
public class ThemePreferences extends AppPreferences {
    public ThemePreferences(Context context) {
        super(context);
    }
}
