/*
 * Applies a chosen aspect ratio to the editor after a task runs on the IO dispatcher. The ratio
 * index is stored in project state, and the ratio is passed to the activity and to the frame and
 * text view models. The overlay is then reloaded or reset, playback restarts from zero or resumes,
 * and the timeline is refreshed.
 */
package unnamed

import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.Ratio
import com.jalnorex.slideshow.features.edit.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyRatioAction(ratioState: RatioState, ratio: Ratio, ratioIndex: Int) {
    withContext(Dispatchers.IO, SuspendTask(ratioState, ratio, null, 16))
    val activity: EditActivity = ratioState.activity
    activity.projectState.ratioPosition = ratioIndex
    activity.applyRatio(ratio)
    activity.frameViewModel.updateRatio(ratio)
    activity.textViewModel.updateRatio(ratio)
    val templatePath = activity.projectState.overlayPath
    val currentPath = if (!templatePath.isNullOrEmpty()) activity.projectState.overlayPath else null
    // currentPath is null when overlayPath is null or empty, so only a non-empty path ending in
    // .json is reloaded. The match is case-sensitive, so a path ending in .JSON resets the primary
    // media instead.
    if (!templatePath.isNullOrEmpty() && currentPath != null && currentPath.endsWith(".json", false)) {
        val renderer = activity.presenter
        val path = activity.projectState.overlayPath
        renderer.loadPrimaryMedia(path!!)
    } else {
        activity.presenter.resetPrimaryMedia()
    }
    // The drawn frames are dropped after either branch, so the new ratio always repaints.
    activity.presenter.invalidateFrames()
    val controller = activity.playbackController
    val host = controller.activity
    // A running preview restarts at position 0 with the pause icon shown, while a paused one goes
    // through controller.play().
    if (!host.isPaused) {
        controller.playRequested = true
        host.resumePreview()
        (host.binding as EditVideoBinding).imgPlayPausePreview.setImageResource(R.drawable.ic_pause)
        host.presenter.running = true
        controller.seekTo(0)
        (host.binding as EditVideoBinding).layoutTimePreviewOne.seekBar.setProgress(0)
        PhotoSelector.loadInterstitialAd(host)
    } else {
        controller.play()
    }
    activity.timelineView.refresh()
}
