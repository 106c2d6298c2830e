/*
 * Runs as a coroutine body (kind picks one of two render-polling loops on an EditActivity) and
 * also loads media picked in a LibraryActivity. Each polling loop wakes every 100 ms, reads the
 * editor's render task state and calls the editor's progress, success or failure callbacks on the
 * Main dispatcher. loadLibraryImages reads the picked media on IO, drops local duplicates and cuts
 * the batch to the selection limit. It then loads the files on IO and adds them as Image entries,
 * keeping the activity's loading flag and view in step through a try/finally.
 */
package unnamed

import android.widget.Toast
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.Image
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.library.LibraryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * As a coroutine body for launch (the editor's reward wait), kind 0 runs pollEditLoop and kind 1
 * pollEditLoopSecond on the given editor.
 */
class MediaLoader(
    private val target: Any? = null,
    completion: Continuation<Any?>? = null,
    private val kind: Byte = 0
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Wraps the chosen loop in a suspend lambda and starts it in the caller's continuation. target
     * must be an EditActivity for either loop, and any kind other than 0 selects
     * pollEditLoopSecond.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = {
            if (kind.toInt() == 0) pollEditLoop(target as EditActivity, scope) else pollEditLoopSecond(target as EditActivity, scope)
        }
        // Runs the body on the current thread with no dispatch, returning COROUTINE_SUSPENDED at
        // its first suspension (the first delay) or the body's result if it finishes without
        // suspending.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** A photo decoded at the given size (the photos that loadAll reads together). */
    fun load(path: String, size: Int): android.graphics.Bitmap? = CodecUtils.decodeOrientedBitmap(size, size, path)

    /**
     * Polls for edit completion on the primary editor.
     * Checks every 100 ms and gives up after 99 ticks.
     */
    suspend fun pollEditLoop(activity: EditActivity, scope: CoroutineScope) {
        var i = 0
        // 99 counted ticks of 100 ms is about 9.9 s, but a tick held while paused is not counted,
        // so the real wait can be longer.
        while (i < 99) {
            delay(100L)
            val next = i + 1
            // Read again on every tick, so a task replaced or cleared on the activity is seen on
            // the next pass.
            val state = activity.renderTask
            if (state != null) {
                val n = state.state
                // State 1 counts as pending and 2 as in progress, 3 means done, and any other
                // value, like a null task, is reported as a failure.
                if (n == 2) {
                    if (activity.isProgressShown()) {
                        // While paused the tick counter is held
                        if (!activity.isPaused) {
                            // The activity's callbacks are always run on Main, whatever dispatcher
                            // this loop resumes on after delay.
                            withContext(Dispatchers.Main) {
                                activity.updateProgress()
                            }
                            i = next
                        }
                    } else {
                        i = next
                    }
                } else if (n == 3) {
                    // Complete
                    withContext(Dispatchers.Main) {
                        activity.onRenderSuccess()
                    }
                    i = next
                    // ensureActive throws CancellationException once the scope's job is cancelled;
                    // apart from an exception from a callback, this is the only way the loop ends
                    // before its tick limit.
                    scope.ensureActive()
                } else if (n != 1) {
                    // Any other state is an error
                    withContext(Dispatchers.Main) {
                        activity.onRenderFailed()
                    }
                    i = next
                    scope.ensureActive()
                } else {
                    // n == 1 → keep polling
                    i = next
                }
            } else {
                // null state — error
                withContext(Dispatchers.Main) {
                    activity.onRenderFailed()
                }
                i = next
                scope.ensureActive()
            }
        }
        // Fallback after timeout
        withContext(Dispatchers.Main) {
            activity.onRenderFailed()
        }
        scope.ensureActive()
    }

    /**
     * Polls for edit completion on the secondary editor.
     *
     * Same structure as pollEditLoop() but polls secondRenderTask and gives up after 80 ticks.
     */
    suspend fun pollEditLoopSecond(activity: EditActivity, scope: CoroutineScope) {
        var i = 0
        // 80 counted ticks of 100 ms gives about 8 s of counted polling; everything else matches
        // pollEditLoop.
        while (i < 80) {
            delay(100L)
            val next = i + 1
            val state = activity.secondRenderTask
            if (state != null) {
                val n = state.state
                if (n == 2) {
                    if (activity.isProgressShown()) {
                        if (!activity.isPaused) {
                            withContext(Dispatchers.Main) {
                                activity.updateProgress()
                            }
                            i = next
                        }
                    } else {
                        i = next
                    }
                } else if (n == 3) {
                    withContext(Dispatchers.Main) {
                        activity.onRenderSuccess()
                    }
                    i = next
                    scope.ensureActive()
                } else if (n != 1) {
                    withContext(Dispatchers.Main) {
                        activity.onRenderFailed()
                    }
                    i = next
                    scope.ensureActive()
                } else {
                    i = next
                }
            } else {
                withContext(Dispatchers.Main) {
                    activity.onRenderFailed()
                }
                i = next
                scope.ensureActive()
            }
        }
        withContext(Dispatchers.Main) {
            activity.onRenderFailed()
        }
        scope.ensureActive()
    }

    /**
     * Loads the picked media into the library selection.
     */
    suspend fun loadLibraryImages(activity: LibraryActivity, selected: List<*>) {
        // The finally block clears the loading flag and refreshes the view on every exit,
        // including the early returns, thrown errors and cancellation.
        try {
            // Read the picked media in background
            val newItems = withContext(Dispatchers.IO) {
                activity.readSelectedMedia(selected)
            }

            // De-duplication: check for duplicates against already-selected items
            val existingPaths = HashSet<String>()
            val currentSelected = activity.selectedImages
            if (currentSelected != null) {
                for (item in currentSelected) {
                    existingPaths.add(item.path)
                }
            }

            // seenPaths catches repeats within this batch, since HashSet.add returns false for a
            // path already added.
            val seenPaths = HashSet<String>()
            val duplicateNames = ArrayList<String>()
            val finalItems = ArrayList<MediaItem2>()

            for (item in newItems) {
                val path = item.path
                // Only local items are checked. Example: picking a.jpg twice when a.jpg is already
                // selected puts both copies into duplicateNames and adds neither.
                if (item.isLocal && (existingPaths.contains(path) || !seenPaths.add(path))) {
                    val name = item.displayName ?: File(path).name
                    duplicateNames.add(name)
                } else {
                    finalItems.add(item)
                }
            }

            // Show toast for duplicates
            if (duplicateNames.isNotEmpty()) {
                // One duplicate is named in the message; two or more are reported by count through
                // the plural resource.
                val message = if (duplicateNames.size == 1) {
                    activity.getString(R.string.media_already_selected, duplicateNames.first())
                } else {
                    activity.resources.getQuantityString(
                        R.plurals.n_media_already_selected,
                        duplicateNames.size,
                        duplicateNames.size
                    )
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }

            // Limit to the configured maximum (or 120 in the fixed-limit mode)
            val limit = if (activity.isLimitedTo120()) 120 else activity.selectionConfig().maxMediaCount
            val currentSize = activity.selectedImages?.size ?: 0
            val maxAdd = limit - currentSize
            // If the selection already exceeds the limit, maxAdd is negative; clamping to 0
            // matters because take throws IllegalArgumentException on a negative count.
            val safeMaxAdd = if (maxAdd < 0) 0 else maxAdd

            val finalList = finalItems.take(safeMaxAdd)
            val wasLimited = finalItems.size > finalList.size

            // Empty when every item was a duplicate or no room was left; the limit message is
            // shown only if items were cut by the limit.
            if (finalList.isEmpty()) {
                // Nothing to process
                activity.isLoading = false
                activity.updateLoadingView()
                if (wasLimited) {
                    if (activity.isLimitedTo120()) {
                        Toast.makeText(activity, R.string.limited_120_images, Toast.LENGTH_SHORT).show()
                    } else {
                        SelectionLimitHandler.onLimitReached(activity)
                    }
                }
                return
            }

            // Start loading UI
            activity.loadedCount = 0
            activity.loadingTotal = finalList.size
            activity.updateLoadingView()

            // Load media files in background
            val loaded = withContext(Dispatchers.IO) {
                activity.loadMediaFiles(finalList)
            }
            activity.isLoading = false
            activity.updateLoadingView()
            // loaded can be shorter than finalList; empty means none of the kept items could be
            // read.
            if (loaded.isEmpty()) {
                Toast.makeText(activity, R.string.not_file, Toast.LENGTH_SHORT).show()
                return
            }

            // A positive duration is passed to Image; a zero or negative one uses the path-only
            // constructor.
            val images = loaded.map {
                if (it.duration > 0L) Image(it.path, it.duration) else Image(it.path)
            }
            activity.addImages(images)
            // The limit notice comes after the images are added, telling the user that part of the
            // batch was dropped.
            if (wasLimited) {
                if (activity.isLimitedTo120()) {
                    Toast.makeText(activity, R.string.limited_120_images, Toast.LENGTH_SHORT).show()
                } else {
                    SelectionLimitHandler.onLimitReached(activity)
                }
            }
        } finally {
            activity.isLoading = false
            activity.updateLoadingView()
        }
    }
}
