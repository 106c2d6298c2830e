package unnamed;

import android.content.Context;

/** The app's settings under the name the older screens use for them. */
public class AppSettingManager extends AppPreferences {
    public AppSettingManager(Context context) {
        super(context);
    }
}
