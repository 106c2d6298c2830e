/*
 * Drives the preview playback of a CreateForYouBottomSheet by reading and writing its fields
 * directly. startPlayback sets a ready callback on the sheet's renderer and launches a coroutine.
 * That coroutine waits in awaitPlayerReady until the renderer reports a size, and only then does
 * schedulePreviewFrame post a Choreographer frame callback. stopPreview tears all of this down
 * once, and clearImageState cancels image loading and recycles the held bitmap. A request ID
 * captured from expectedId lets older callbacks and waits see that a newer request has replaced
 * them.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.Choreographer
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteStatement
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object SlideshowPreviewHelper {
   fun startPlayback(sheet: CreateForYouBottomSheet) {
      val controller: SlideshowRenderer = sheet.previewController ?: return
      // Captured once, so both the callback and the wait can tell whether a later request has
      // changed expectedId.
      val reqId: Int = sheet.expectedId
      controller.readyNotified = false
      controller.pendingReadyCallback = {
         if (reqId == sheet.expectedId) {
            val renderer = sheet.previewController
            // A page that is not prewarmed plays at once. A prewarmed page plays only if it is
            // current and its surface is ready, and only that path resets retryCount and
            // isPausedByPlayButton.
            if (!sheet.isPrewarmedPage) {
               sheet.binding?.loadingProgress?.visibility = View.GONE
               renderer?.play()
               sheet.binding?.playbackControl?.hide()
            } else if (sheet.isCurrentPage && sheet.hasSurfaceReady) {
               renderer?.play()
               sheet.binding?.loadingProgress?.visibility = View.GONE
               sheet.retryCount = 0
               sheet.isPausedByPlayButton = false
               sheet.binding?.playbackControl?.hide()
            }

            // Runs for every callback of the current request, even when neither branch played.
            sheet.isWaitingForSurface = false
         }
      }
      // Cancels any earlier wait, so each sheet has only one frame job at a time.
      sheet.frameJob?.cancel()

      sheet.frameJob = sheet.viewLifecycleOwner.lifecycleScope.launch {
         if (awaitPlayerReady(sheet, controller, reqId)) {
            schedulePreviewFrame(sheet)
         }
      }
   }

   fun schedulePreviewFrame(sheet: CreateForYouBottomSheet) {
      val controller: SlideshowRenderer = sheet.previewController ?: return
      // The existing callback is removed first, so at most one is posted per sheet.
      if (sheet.frameCallback != null) {
         Choreographer.getInstance().removeFrameCallback(sheet.frameCallback)
      }

      sheet.frameCallback = PreviewFrameCallback(sheet, controller)
      Choreographer.getInstance().postFrameCallback(sheet.frameCallback)
   }

   fun stopPreview(sheet: CreateForYouBottomSheet) {
      // The isReleased flag makes any second call a no-op, so the teardown runs at most once.
      if (!sheet.isReleased) {
         sheet.isReleased = true
         sheet.mainHandler.removeCallbacks(sheet.delayedRunnable)
         sheet.isImageLoaded = false
         sheet.isPaused = false
         sheet.needsEnterAnimation = false
         val frameCallback = sheet.frameCallback
         if (frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(frameCallback)
         }

         sheet.frameCallback = null
         sheet.frameJob?.cancel()

         sheet.frameJob = null
         // Dropped before release, so a later ready signal cannot touch the sheet.
         sheet.previewController?.pendingReadyCallback = null
         clearImageState(sheet)
         val binding = sheet.binding
         if (binding != null) {
            val recyclerView = binding.recyclerView
            binding.playbackControl.stop()
            val videoView = binding.videoView
            videoView.removeAllViews()
            videoView.onInitializeSurfaceListener = null
            videoView.onSurfaceDestroyedListener = null
            binding.imageView.setImageDrawable(null)
            binding.secondaryImage.setImageDrawable(null)
            binding.primaryImage.setImageDrawable(null)
            recyclerView.adapter = null
            recyclerView.layoutManager = null
         }
         sheet.previewController?.release()
         sheet.previewController = null
      }
   }

   fun clearImageState(sheet: CreateForYouBottomSheet) {
      sheet.loadJob?.cancel()

      sheet.loadJob = null
      sheet.binding?.imageView?.setImageDrawable(null)
      val bitmap = sheet.currentBitmap
      if (bitmap != null && !bitmap.isRecycled) {
         bitmap.recycle()
      }

      sheet.currentBitmap = null
   }

   // Polls every 50 ms, for at most 3 s, until the renderer reports a non-empty size.
   suspend fun awaitPlayerReady(sheet: CreateForYouBottomSheet, controller: SlideshowRenderer, requestId: Int): Boolean {
      var waited = 0
      while ((controller.width <= 0 || controller.height <= 0) && waited < 3000L && sheet.isRequestCurrent(requestId)) {
         delay(50L)
         waited += 50
      }

      // Checked again because the loop may also end on timeout or on a stale request. For example,
      // no size after 60 polls gives waited 3000 and returns false, and no frame is scheduled.
      return sheet.isRequestCurrent(requestId) && controller.width > 0 && controller.height > 0
   }

   fun resolvePackageName(context: Context): String {
      return try {
         // Returns the package that owns this resource, or the context's package name when the
         // resource is not found.
         context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
      } catch (e: Resources.NotFoundException) {
         context.packageName
      }
   }

   @JvmStatic
   fun columnIndexOf(statement: SQLiteStatement, name: String): Int {
      val index: Int = StatementColumns.getColumnIndex(statement, name)
      if (index >= 0) {
         return index
      }
      // Reached only for a negative index, and lists every column name in the exception message.
      val columnCount = statement.getColumnCount()
      val columnNames = ArrayList<String>(columnCount)
      for (i in 0 until columnCount) {
         columnNames.add(statement.getColumnName(i))
      }

      throw IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columnNames.joinToString() + "]")
   }
}
