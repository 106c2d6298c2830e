/*
 * Drives an offline video export. startRenderService waits a delay chosen by device class, then
 * binds RenderService. runRenderPipeline sets up the activity's renderer and loads the image
 * transition frames from disk. It then draws each timeline frame through the encoder while
 * keepRendering holds and finalizes the encoder. Finally it restores the preview settings and
 * reports the result on the main thread. The renderLoopRunning and keepRendering fields on the
 * activity signal the loop's state and stop it.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

import android.content.Intent
import android.graphics.Bitmap
import android.util.SparseArray
import com.jalnorex.slideshow.features.render.RenderActivity
import com.jalnorex.slideshow.util.video_util.RenderService
import java.io.File
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun startRenderService(activity: RenderActivity) {
    // Slower devices wait longer before binding the render service.
    val delayMs = when (DeviceClassifier.classify(activity).ordinal) {
        0 -> 1000L
        1 -> 800L
        2 -> 400L
        3 -> 100L
        4 -> 0L
        else -> throw NoWhenBranchMatchedException()
    }
    delay(delayMs)
    if (activity.isAlive()) {
        // The flag 1 is Context.BIND_AUTO_CREATE, and no bind happens if the activity died during
        // the delay.
        activity.bindService(Intent(activity, RenderService::class.java), activity.renderServiceConnection, 1)
    }
}

suspend fun runRenderPipeline(activity: RenderActivity) {
    val renderer = activity.getRenderer()
    renderer.invalidateFrames()
    renderer.width = activity.outputWidth
    renderer.height = activity.outputHeight

    val transition = activity.getSelectedTransition()
    val transitBitmaps = SparseArray<Bitmap>()
    if (transition.type == "IMAGE_TRANSIT") {
        val folderPath = transition.folderBitmapTransit
        val name = transition.name
        // A name such as "Heart" gives "<folderPath>/heart".
        val folder = "$folderPath/${name?.lowercase(Locale.ROOT)}"
        val files = File(folder).listFiles()
        if (files != null) {
            try {
                if (files.size > 1) {
                    // Files are sorted by name, so frame order is lexical: "f10" comes before
                    // "f2".
                    Arrays.sort(files) { o1, o2 ->
                        o1!!.name.compareTo(o2!!.name)
                    }
                }
                val files2 = files
                for (index in files2.indices) {
                    val path = files2[index].absolutePath
                    val loadedBitmap = renderer.decodeImage(activity.outputWidth, activity.outputHeight, path)
                    if (loadedBitmap != null) {
                        // Keys are file positions, so a file that fails to decode leaves a gap in
                        // the keys.
                        transitBitmaps.put(index, loadedBitmap)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e1: OutOfMemoryError) {
                FirebaseCrashlytics.getInstance().recordException(e1)
            }
        }
    }
    // The render's renderer is its own: the picked transition goes between its pages (an
    // IMAGE_TRANSIT one with its frames).
    renderer.applyTransition(transition, transitBitmaps)

    val layers = renderer.pages
    // True for an empty page list.
    val staticOnly = layers.all { it is BlankPage }
    renderer.currentFrame = 0
    renderer.clearCaches()
    renderer.fixedDurationMode = staticOnly
    renderer.useCache = true

    val caster = renderer.timeline
    // Read once, and the loop draws frames from 0 up to this count.
    val totalFrames = caster.remaining
    var renderedFrames = 0
    var lastLogTime = System.currentTimeMillis()
    var previousFailure: Exception? = null
    activity.renderLoopRunning = true

    try {
        var recordedFrames = renderedFrames
        var lastRender = 0L
        // Stops when every frame is drawn or when the activity clears keepRendering.
        while (renderedFrames < totalFrames && activity.keepRendering) {
            val frameStart = System.currentTimeMillis()
            try {
                activity.videoEncoder?.drawFrame(renderedFrames, activity.outputWidth, activity.outputHeight, activity.frameBitmap, activity.stickerBitmap, renderer.frameRate)
            } catch (e: Exception) {
                // A draw failure ends the loop, skips encoder finalization and is passed on to
                // onRenderFinished.
                previousFailure = e
                FirebaseCrashlytics.getInstance().recordException(e)
                break
            }

            val frameTime = System.currentTimeMillis() - frameStart
            if (frameTime > lastRender) {
                lastRender = frameTime
            }
            renderedFrames++
            recordedFrames++

            if (renderedFrames % 30 == 0 || renderedFrames == totalFrames) {
                val now = System.currentTimeMillis()
                val elapsed = now - lastLogTime
                // Throughput for the window since the last log: 30 frames in 1500 ms gives 20.0
                // fps, and the window counters reset afterwards.
                val fps = if (elapsed > 0) (recordedFrames * 1000.0f) / elapsed else 0.0f
                val runtime = Runtime.getRuntime()
                val totalMem = runtime.totalMemory()
                val freeMem = runtime.freeMemory()
                String.format("%.1f", fps)
                lastLogTime = now
                lastRender = 0L
                recordedFrames = 0
            }

            // Each milestone fires once, at the 10th and the 60th drawn frame.
            if (renderedFrames == 60 && activity.isAlive()) {
                activity.runOnUiThread { activity.onFrameMilestone(60) }
            }

            if (renderedFrames == 10 && activity.isAlive()) {
                activity.runOnUiThread { activity.onFrameMilestone(10) }
            }

            if (activity.keepRendering && activity.isAlive() && (renderedFrames % 15 == 0 || renderedFrames >= totalFrames)) {
                // Copied so the UI-thread callback sees this frame count, and progress is posted
                // every 15 frames and at the end.
                val frame = renderedFrames
                activity.runOnUiThread { activity.updateProgress(frame) }
            }
        }
    } finally {
        // Cleared even when drawing throws outside the inner catch.
        activity.renderLoopRunning = false
    }

    var success = false
    // Finalization runs only when the loop ended without a failure and was not cancelled, and
    // otherwise success stays false.
    if (previousFailure == null && activity.keepRendering) {
        var hasPicture = false
        try {
            val muxer = activity.videoEncoder
            if (muxer != null && muxer.running && muxer.codec != null) {
                var preparedPts = false
                try {
                    // true signals end of stream, and preparedPts records that video drained,
                    // while an audio drain failure resets it.
                    muxer.drainEncoder(true)
                    preparedPts = true
                } catch (e: Exception) {}

                try {
                    muxer.drainAudio(Long.MAX_VALUE)
                } catch (e: Exception) {
                    preparedPts = false
                }

                var complete = false
                try {
                    complete = muxer.release()
                } catch (e: Exception) {}

                // Success needs both drains to pass and release to return true.
                if (preparedPts && complete) {
                    hasPicture = true
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        success = hasPicture
    }

    // Restores the renderer's preview defaults whatever the outcome.
    renderer.useCache = false
    renderer.fixedDurationMode = false
    renderer.currentFrame = 0
    renderer.clearCaches()
    withContext(Dispatchers.Main) {
        // A cancelled render arrives here with no failure and success set to false.
        activity.onRenderFinished(previousFailure, success)
    }
}
