/*
 * Wraps an Activity in an immutable holder whose constructor rejects null through a precondition
 * check, so the field is never null.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

public final class ActivityRef {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
