/*
 * Loads the library images and keeps the loading dialog up for a minimum time. It then appends the
 * images to the activity's list and either shows them or, when the activity is paused, keeps the
 * dialog for later.
 */
package unnamed

import com.jalnorex.slideshow.features.library.LibraryActivity

internal suspend fun LibraryActivity.loadLibraryImages(loadingDialog: LoadingDialog) {
    val startTime = android.os.SystemClock.elapsedRealtime()

    // A timeout after 20 s yields null, which starts a second load with no time limit.
    val images = withTimeout(20000L) {
        ImageLoader.loadImages(this@loadLibraryImages)
    } ?: ImageLoader.loadImages(this@loadLibraryImages)

    val elapsedTime = android.os.SystemClock.elapsedRealtime() - startTime

    // Keep the loading dialog visible for at least two seconds.
    var remainingDelay = 2000L - elapsedTime
    if (remainingDelay > 0) {
        AbortFlowException.delay(remainingDelay)
    }

    val progressBar = loadingDialog.get().progressBar
    loadingDialog.update(progressBar.progress, progressBar.max, 250L)
    AbortFlowException.delay(250L)

    this.pendingImages = null

    if (images.isNotEmpty()) {
        var list = this.allImages
        if (list == null) {
            list = ArrayList()
            this.allImages = list
        }
        list.addAll(images)
        // Positions are renumbered from 1 across the whole list, including images that were
        // already there.
        list.forEachIndexed { index, image -> image.position = index + 1 }
    }

    this.isDataReady = true

    if (this.isPaused()) {
        this.loadingDialog = loadingDialog
    } else {
        loadingDialog.dismiss()
        this.onImagesLoaded()
        this.refreshViews()
        this.binding.contentLayout.post(LibraryRunnable(this, 0))
    }
}
