package unnamed

import android.view.Choreographer
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** The startup block that the editor (kind 0) and the paywall's preview (kind 1) launch. */
class ActivityStartupCoroutine(val target: Any, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind.toInt() == 0) (target as EditActivity).awaitEditStartup() else (target as PaywallSixActivity).awaitPaywallStartup()
}

/** Waits until the renderer has drawn its first live frame (drawTimeline sets readyNotified). */
private suspend fun SlideshowRenderer.awaitFirstFrame() {
    while (!readyNotified) delay(16L)
}

/** Lets the renderer draw its pages (drawTimeline stops while running is off). */
private fun SlideshowRenderer.start() {
    running = true
}

suspend fun EditActivity.awaitEditStartup() {
    var waited = 0L
    // Polls every 50 ms for up to 3 seconds until the video size is known
    while ((presenter.width <= 0 || presenter.height <= 0) && waited < 3_000 && isActivityAlive() && !unrecoverableError) {
        waited += 50L
        delay(50L)
    }
    if (waited > 0) {
        val width = presenter.width
        val height = presenter.height

    }
    val width = presenter.width

    if (!isActivityAlive()) return
    if (unrecoverableError) return

    if (!playbackController.playRequested) {
        val alive = isActivityAlive()
        val requested = playbackController.playRequested

        return
    }

    presenter.prepare()

    // Gives the first frame up to 4.5 seconds; playback goes on either way
    withTimeoutOrNull(4500L) { presenter.awaitFirstFrame() }

    // The activity may finish, fail or have play cancelled while waiting above, so each condition
    // is checked again.
    if (!isActivityAlive()) return
    if (unrecoverableError) return
    if (!playbackController.playRequested) return

    presenter.start()
    // Backdates the start by the time already played, so the clock matches the current frame. For
    // example, frame 60 at 30 fps puts the start 2 s earlier. A frame rate of zero or less counts
    // as 30.
    playbackController.startTimeNanos =
        System.nanoTime() - (playbackController.currentFrame * 1_000_000_000L /
                (playbackController.activity.presenter.frameRate.takeIf { it > 0 } ?: 30)
                )

    // When paused, playback starts and is paused at once, staying on the current frame. Music is
    // never started on this path.
    if (isPaused) {
        startedWhilePaused = true
        playbackController.pause()
        ViewAnimHelper.setVisible((binding as EditVideoBinding).clPausePreview)
        ViewAnimHelper.setVisible((binding as EditVideoBinding).imgPlayPausePreview)
        playbackController.seekTo(playbackController.currentFrame)
        return
    }

    playbackController.playRequested = true
    playbackController.seekTo(playbackController.currentFrame)
    playbackController.play()

    val activeSamples = state.audioPath
    if (activeSamples != null && activeSamples.isNotEmpty()) {
        // Music resumes at currentFrame / frameRate whole seconds, so frame 75 at 30 fps resumes
        // at 2 s. At frame 0 a fresh track replaces the old one instead.
        if (playbackController.currentFrame > 0) {
            musicPlayer.playFrom(
                playbackController.currentFrame / (presenter.frameRate.takeIf { it > 0 } ?: 30),
                activeSamples
            )
        } else {
            val player = musicPlayer
            player.stop()
            val track = DecodeResult(3)
            player.track = track
            track.play(activeSamples)
        }
    }
}

suspend fun PaywallSixActivity.awaitPaywallStartup() {
    var waited = 0L
    // Polls every 50 ms for up to 3 seconds until the video size is known
    while ((presenter.width <= 0 || presenter.height <= 0) && waited < 3_000 && isActivityAlive() && !unrecoverableError) {
        waited += 50L
        delay(50L)
    }

    if (!isActivityAlive()) return
    if (unrecoverableError) return

    presenter.prepare()

    // Gives the first frame up to 4.5 seconds; playback goes on either way
    withTimeoutOrNull(4500L) { presenter.awaitFirstFrame() }

    if (!isActivityAlive()) return
    if (unrecoverableError) return

    presenter.start()
    if (!isActivityAlive() || unrecoverableError) return

    hasSurface = true
    playbackStarted = true
    lastPlaybackCtm = 0
    startTimeNanos = System.nanoTime() - (0L * 1_000_000_000L / (presenter.frameRate.takeIf { it > 0 } ?: 30))

    ((binding as ActivityPaywallSixBinding).playerView as VideoPreviewView).showFrame(lastPlaybackCtm)
    // Only one frame callback stays posted; any earlier one is removed first.
    playbackFrameCallback?.let { Choreographer.getInstance().removeFrameCallback(it) }
    val frameCallback = PlaybackFrameCallback(this, 3)
    playbackFrameCallback = frameCallback
    Choreographer.getInstance().postFrameCallback(frameCallback)

    // Any earlier audio player is released before it is replaced.
    audioPlayer?.release()
    val player = DecodeResult(3)
    audioPlayer = player
    pendingPlaylist?.let { player.play(it) }
}
