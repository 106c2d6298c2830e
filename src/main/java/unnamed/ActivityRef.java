package unnamed;

import android.app.Activity;

public final class ActivityRef {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        // Rejects a null activity, so the field is never null.
        Preconditions2.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
