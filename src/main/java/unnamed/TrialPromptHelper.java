package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * The word to the user that a free trial has started.
 */
public final class TrialPromptHelper {
    private TrialPromptHelper() {
    }

    public static boolean isTrialPromptNeeded(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void show(Activity activity, PrefsStore prefs) {
        Toast.makeText(activity, R.string.free_trial_enabled, Toast.LENGTH_LONG).show();
    }
}
