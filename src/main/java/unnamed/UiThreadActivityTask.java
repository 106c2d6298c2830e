/*
 * Holds an activity together with a title, a message and a parameter map. When onSaveState runs,
 * it hands a DispatchTask carrying these values to the activity's UI thread and then passes the
 * bundle on to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class UiThreadActivityTask extends AbstractCodedWriter {
    public final Activity activity;
    public final String title;
    public final String message;
    public final HashMap params;

    public UiThreadActivityTask(
            TaskOwner owner, ActivityRef activityRef, Activity activity,
            String title, String message, HashMap params) {
        super(activityRef, (byte) 8);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.params = params;
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise queues
        // it, so the task may run after super.onSaveState returns.
        activity.runOnUiThread(new DispatchTask(activity, title, message, params, (byte) 5, false));
        super.onSaveState(bundle);
    }

}
