package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * Leaves the editor once the user has chosen to quit without saving: a free user sees the
 * interstitial first (EditActivityHelper.handleBackPressed).
 */
public final class ExitHandler {
    public final EditActivity activity;

    public ExitHandler(EditActivity activity) {
        this.activity = activity;
    }

    public final void exit() {
        EditActivityHelper.handleBackPressed(activity);
    }
}
