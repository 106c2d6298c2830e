/*
 * Holds two suspend waits, one for the preview screen and one for the photo generation screen. The
 * preview path polls the engine until its output has a size. If there is a template, it loads the
 * transition bitmaps off the main thread. It then prepares the engine, starts playback and syncs
 * the UI. Each of these steps checks again that the activity is alive and not closing. The photo
 * path advances a shared counter once per second while generation runs.
 */
package unnamed

import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

suspend fun waitForCreateForYouPreview(activity: CreateForYouPreviewActivity) {
    var waitedMs = 0L

    // Wait up to 3 s for the preview surface to get a size.
    if (activity.engine().outputWidth <= 0 || activity.engine().outputHeight <= 0) {
        // Polls every 50 ms, so there are at most 60 checks, and stops early once both sides are
        // positive or the activity goes away.
        while ((activity.engine().outputWidth <= 0 || activity.engine().outputHeight <= 0) && waitedMs < 3000 && activity.isAlive() && !activity.isClosing) {
            waitedMs += 50
            delay(50)
        }
    }

    if (!activity.isAlive() || activity.isClosing) return

    // With no template, playback starts without any transition bitmaps.
    val layoutState = activity.template ?: run {
        runPreviewSetup(activity)
        return
    }

    val transitions = withContext(Dispatchers.IO) {
        loadTemplateBitmaps(layoutState, activity)
    }

    if (activity.isAlive() && !activity.isClosing) {
        activity.engine().setTransitionBitmaps(layoutState.id(), transitions)
        runPreviewSetup(activity)
    }
}

private suspend fun runPreviewSetup(activity: CreateForYouPreviewActivity) {
    activity.engine().prepare()
    // A timeout returns null and is ignored, so playback starts after at most 4.5 s either way.
    withTimeoutOrNull(4500L) {
        awaitPreviewReady(activity)
    }
    if (activity.isAlive() && !activity.isClosing) {
        activity.engine().play()
        if (activity.isAlive() && !activity.isClosing) {
            activity.hasStarted = true
            activity.isPlaying = true
            activity.currentFrame = 0
            val fps = activity.engine().fps
            activity.startTimeNanos = System.nanoTime() - 0L / (if (fps <= 0) 30 else fps)
            ForYouPreviewUi.showFrame(activity, activity.currentFrame)
            ForYouPreviewUi.setPlaying(activity, true)
            ForYouPreviewUi.updatePlayButton(activity)
            ForYouPreviewUi.updateSeekBar(activity)
            ForYouPreviewUi.updateTime(activity)
        }
    }
}

suspend fun waitForVideoAIAddPhoto(
    counter: Counter,
    count: Int,
    activity: VideoAIAddPhotoActivity,
    photoHolder: PhotoHolder,
) {
    // Advances the counter once per second while generation is running.
    while (counter.value < count) {
        // Seconds count only while generating, so the loop ends only once the counter reaches
        // count and keeps sleeping as long as generation stays off.
        if (activity.isGenerating) {
            counter.value++
            delay(1000)
            withContext(Dispatchers.Main) {
                updatePhotoProgress(photoHolder, counter, count)
            }
        } else {
            delay(1000)
        }
    }
}
