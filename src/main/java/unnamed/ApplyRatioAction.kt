package unnamed

import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.Ratio
import com.jalnorex.slideshow.features.edit.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyRatioAction(ratioState: RatioState, ratio: Ratio, ratioIndex: Int) {
    withContext(Dispatchers.IO, SuspendTask(ratioState, ratio, null, 16))
    val activity: EditActivity = ratioState.activity
    activity.projectViewModel.ratioIndex = ratioIndex
    activity.applyRatio(ratio)
    activity.frameViewModel.updateRatio(ratio)
    activity.textViewModel.updateRatio(ratio)
    val templatePath = activity.projectViewModel.templatePath
    val currentPath = if (!templatePath.isNullOrEmpty()) activity.projectViewModel.templatePath else null
    // A template is loaded only when its path ends in ".json", matched case-sensitively; a null,
    // empty or other path resets the renderer.
    if (!templatePath.isNullOrEmpty() && currentPath != null && currentPath.endsWith(".json", false)) {
        val renderer = activity.renderer
        val path = activity.projectViewModel.templatePath
        renderer.loadTemplate(path!!)
    } else {
        activity.renderer.reset()
    }
    // The redraw flag is set after either branch, so the new ratio always repaints.
    activity.renderer.needsRedraw = true
    val controller = activity.playbackController
    val host = controller.activity
    // A running preview restarts from position zero with the pause icon shown. A paused preview is
    // only resumed, keeping its position.
    if (!host.isPaused) {
        controller.setPlaying(true)
        host.startPreview()
        (host.binding as ActivityEditBinding).playPauseButton.setImageResource(R.drawable.ic_pause)
        controller.isStarted = true
        controller.position = 0
        (host.binding as ActivityEditBinding).timePreviewBinding.seekBar.setProgress(0)
        PhotoSelector.loadInterstitialAd(host)
    } else {
        controller.resume()
    }
    activity.timelineController.refresh()
}
