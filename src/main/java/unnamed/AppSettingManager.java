package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings under the name the older screens use for them. */
public class AppSettingManager extends AppPreferences {
    /** The settings' file under the name PaywallBackAppManager reads it by. */
    public final SharedPreferences preferences = prefs;

    public AppSettingManager(Context context) {
        super(context);
    }
}
