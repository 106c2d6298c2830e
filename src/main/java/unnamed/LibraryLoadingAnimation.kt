package unnamed

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.jalnorex.slideshow.features.library.LibraryActivity
import kotlinx.coroutines.delay

class LibraryLoadingAnimation(private val activity: LibraryActivity, private val progressHolder: LoadingDialog, private val index: Int) {
    /**
     * A suspending lambda function that handles the loading animation for the library.
     * It ensures a minimum display time for the loader and then animates the dialog out.
     */
    suspend fun run() {

        // With loading started 1200 ms ago, 550 ms remain to wait; after 2000 ms the value is -250
        // and no wait happens.
        val elapsedTimeSinceStart = SystemClock.elapsedRealtime() - activity.loadStartTime
        val totalMinimumWaitTime = 1750L
        val remainingWaitTime = totalMinimumWaitTime - elapsedTimeSinceStart

        // If the loading process finished too quickly, wait for the remaining time.
        if (remainingWaitTime > 0) {
            delay(remainingWaitTime)
        }

        // Animate the dialog's progress bar to 100%.
        val progressBinding = progressHolder.binding
        val progressBar = progressBinding.progressBar
        progressHolder.update(progressBar.progress, progressBar.max, 250L)

        // Wait for the progress bar animation to finish.
        delay(250L)

        // Cleanup and the auto-next flag run only while in the foreground and not cancelled;
        // otherwise the dialog is dismissed through ResponseUtils.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !activity.isFinishing) {
            activity.pendingResult = null
            activity.isLoading = false
            activity.pendingAction = null
            activity.prefs.putBoolean("PREFS_LIMIT_AUTO_NEXT_DONE", true)
            activity.autoNextDone = true
            if (activity.isPaused) {
                // The dialog stays open and is kept in loadingDialog.
                activity.loadingDialog = progressHolder
            } else {
                progressHolder.dismiss()
            }
        } else {
            ResponseUtils.dismissLibraryDialog(activity, "man dang o nen")
        }


    }
}
