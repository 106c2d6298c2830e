/*
 * Runs as a hand-written suspend lambda: create makes a fresh instance bound to a scope and
 * continuation, invoke starts it, and invokeSuspend is re-entered on each resume, branching on the
 * mode fixed by the constructor. In mode 1 it starts image and video queries together, then
 * awaits, sorts and publishes the images. Next it runs a UI update on the main dispatcher, then
 * awaits, sorts and publishes the videos, and finally publishes both lists. label records the step
 * to resume at, and the untyped fields carry the locals across each suspension.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import com.jalnorex.slideshow.data.model.music.MusicInDevice
import com.jalnorex.slideshow.features.library.LibraryActivity
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException

/**
 * One body serving two screens, chosen by constructor: mode 0 scans device audio for
 * DeviceMusicActivity, mode 1 loads images and videos for LibraryActivity. The untyped fields are
 * reused with a different meaning per mode.
 * Mode 0 stands in MusicScanCoroutine2.kt; this rest (mode 1) is out of the build: nothing starts
 * it (LibraryActivity loads through MediaQuery) and it needs LibraryLoader, MediaQueryCoroutine,
 * MediaComparator and LibraryUiCoroutine, which do not exist.
 */
class MusicScanCoroutine2 : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Device music screen in mode 0; the sorted video list in mode 1
    var musicActivity: Any? = null

    // Library screen in mode 1; the open audio cursor in mode 0
    var hostActivity: Any? = null

    /**
     * The CoroutineScope handed to create; only step 0 reads it, and every step clears it before
     * suspending.
     */
    var scope: Any? = null

    /**
     * The step to resume at: 0 on the first run, set to the next step before each suspending call,
     * and 6 once the last call has been made.
     */
    var label: Byte = 0
    /**
     * Fixed at construction, so create keeps it by calling the matching constructor.
     */
    val mode: Byte

    // Metadata retriever in mode 0; the media callback in mode 1
    var retriever: Any? = null

    // Cursor to close in mode 0; the pending video query in mode 1
    var closeable: Any? = null

    // Screen receiving the tracks in mode 0; the sorted image list in mode 1
    var owner: Any? = null

    constructor(activity: DeviceMusicActivity, resumeWith: Continuation<Unit>) : super(2, resumeWith) {
        mode = 0
        musicActivity = activity
    }

    constructor(activity: LibraryActivity, resumeWith: Continuation<Unit>) : super(2, resumeWith) {
        mode = 1
        hostActivity = activity
    }

    /**
     * Each start gets a new instance with label 0 and empty saved fields; only the activity is
     * carried over, and p1 becomes its scope.
     */
    override fun create(p1: Any?, p2: Continuation<Unit>): Continuation<Unit> {
        return when (mode.toInt()) {
            0 -> {
                val newCoroutine = MusicScanCoroutine2(musicActivity as DeviceMusicActivity, p2)
                newCoroutine.scope = p1
                newCoroutine
            }

            else -> {
                val newCoroutine = MusicScanCoroutine2(hostActivity as LibraryActivity, p2)
                newCoroutine.scope = p1
                newCoroutine
            }
        }
    }

    /**
     * Both branches do the same thing: build the instance for this scope and run it from step 0
     * with Unit as the first result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (mode.toInt()) {
            0 -> (create(p1, p2) as MusicScanCoroutine2).invokeSuspend(Unit)
            else -> (create(p1, p2) as MusicScanCoroutine2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (mode.toInt()) {
            0 -> scanDevice(result)
            else -> scanLibrary(result)
        }
    }

    private fun scanLibrary(result: Any?): Any? {
        val activity = hostActivity as LibraryActivity
        val suspended = SuspendState.COROUTINE_SUSPENDED

        // A label outside 0..6 means resume came before invoke, which is reported through
        // Logger2.fail, and null is returned.
        var step = label.toInt()
        if (step !in 0..6) {
            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwIfError(result)
        // Step 6 resumes after publishAll, the last call, so there is nothing left but to finish.
        if (step == 6) return Unit

        // loaded is the value the last suspension resumed with, and the four locals are restored
        // from the fields saved before it.
        var loaded: Any? = result
        var callReject = retriever as MediaCallback?
        var videoTask = closeable as DeferredResult?
        var images = owner as List<*>?
        var videos = musicActivity as List<*>?

        while (true) {
            // A call that returns without suspending falls through to step++, and the next step
            // runs at once; for example, if the image await already has its result, steps 0 and 1
            // run in one pass.
            when (step) {
                0 -> {
                    val scope = this.scope as CoroutineScope?
                    val reject = MediaCallback(activity, 6)
                    callReject = reject
                    // From Android 10 (Q) the collections come from the external volume's content
                    // URI; below that they come from the fixed EXTERNAL_CONTENT_URI.
                    val imagesCollection =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL
                        )
                        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                    val videosCollection =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL
                        )
                        else MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                    val mediaMap = LibraryLoader.createMediaMap(activity)
                    // Both queries are started before the first await and share one media map and
                    // one MediaCallback, so the videos load while the images are sorted and
                    // published.
                    val imageTask = CoroutineBuilders.async(
                        scope, MediaQueryCoroutine(activity, imagesCollection, mediaMap, reject, null, 0), 3
                    )
                    videoTask = CoroutineBuilders.async(
                        scope, MediaQueryCoroutine(activity, videosCollection, mediaMap, reject, null, 1), 3
                    )
                    // Locals are written back to fields before every suspending call, so a resume
                    // at the next label can read them again.
                    this.scope = null
                    retriever = callReject
                    closeable = videoTask
                    label = 1
                    loaded = imageTask.await(this)
                    if (loaded === suspended) return suspended
                }

                1 -> {
                    // Images are sorted with MediaComparator(10); the videos at step 4 use
                    // MediaComparator(11).
                    images = CollectionUtils.sortedWith(loaded as Iterable<*>, MediaComparator(10))
                    this.scope = null
                    retriever = callReject
                    closeable = videoTask
                    owner = images
                    label = 2
                    if (LibraryLoader.publishMedia(activity, images, callReject, this) === suspended) return suspended
                }

                2 -> {
                    val mainDispatcher = MainDispatcherHolder.dispatcher
                    val uiUpdate = LibraryUiCoroutine(callReject, activity, null, 0)
                    this.scope = null
                    retriever = callReject
                    closeable = videoTask
                    owner = images
                    label = 3
                    // The UI update runs on the main dispatcher after the images are published and
                    // before the videos are awaited.
                    if (CoroutineBuilders.withContext(mainDispatcher, uiUpdate, this) === suspended) return suspended
                }

                3 -> {
                    this.scope = null
                    retriever = callReject
                    closeable = null
                    owner = images
                    label = 4
                    loaded = (videoTask as DeferredResult).await(this)
                    if (loaded === suspended) return suspended
                }

                4 -> {
                    videos = CollectionUtils.sortedWith(loaded as Iterable<*>, MediaComparator(11))
                    this.scope = null
                    retriever = callReject
                    closeable = null
                    owner = images
                    musicActivity = videos
                    label = 5
                    if (LibraryLoader.publishMedia(activity, videos, callReject, this) === suspended) return suspended
                }

                else -> {
                    // The else branch is step 5. The fields are cleared because nothing is read
                    // after publishAll, and label 6 makes its resume return Unit.
                    this.scope = null
                    retriever = null
                    closeable = null
                    owner = null
                    musicActivity = null
                    label = 6
                    if (LibraryLoader.publishAll(activity, images, videos, callReject, this) === suspended)
                        return suspended
                    return Unit
                }
            }
            step++
        }
    }

}
