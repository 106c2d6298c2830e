package unnamed;

import android.content.Context;

/** The app's settings under the name some screens use for them. */
public class PrefsManager extends PrefsStore {
    public PrefsManager(Context context) {
        super(context);
    }
}
