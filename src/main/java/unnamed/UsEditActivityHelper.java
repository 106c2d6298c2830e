/*
 * Starts EditActivity from the given activity with an intent that carries no extras.
 */
package unnamed;

import android.content.Intent;

import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * Opens the editor.
 */
public final class UsEditActivityHelper {
    private UsEditActivityHelper() {
    }

    public static void launch(android.app.Activity activity) {
        activity.startActivity(new Intent(activity, EditActivity.class));
    }
}
