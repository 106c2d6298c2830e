/*
 * Ends a library screen's loading state. It cancels any running loading job and, if the loading
 * dialog is showing, flags it, dismisses it and clears the activity's references.
 */
package unnamed;

import kotlinx.coroutines.Job;
import com.jalnorex.slideshow.features.library.LibraryActivity;

public abstract class ResponseUtils {

    public static final void dismissLibraryDialog(LibraryActivity activity, String reason) {
        // Does nothing unless loading is showing or a job exists. The job reference is cleared
        // even when no dialog is showing.
        if (activity.isLoadingShowing || activity.loadingJob != null) {
            final Job task = activity.loadingJob;
            if (task != null) {
                task.cancel(null);
            }

            activity.loadingJob = null;
            // The dialog steps run only while isLoadingShowing is true, and they reset that flag
            // last. A second call then finds the flag false and skips them.
            if (activity.isLoadingShowing) {
                final LoadingDialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismissRequested = true;
                    dialog.dismiss();
                }
                activity.loadingDialog = null;
                activity.isLoadingShowing = false;
            }
        }
    }
}
