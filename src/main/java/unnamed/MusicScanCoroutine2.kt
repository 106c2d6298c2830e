package unnamed

import kotlin.jvm.functions.Function0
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
 */
class MusicScanCoroutine2 : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Device music screen in mode 0; the sorted video list in mode 1
    var musicActivity: Any? = null

    // Library screen in mode 1; the open audio cursor in mode 0
    var hostActivity: Any? = null

    var scope: Any? = null

    /**
     * Mode 0: 0 start, 1 after a track was posted, 2 after the delay, 3 done. Mode 1: 0 to 5 are
     * steps, 6 is done.
     */
    var label: Byte = 0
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
     * The copy keeps this instance's mode and receives the scope, so invoke always runs a fresh
     * instance.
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

    private fun scanDevice(result: Any?): Any? {
        val activity = musicActivity as DeviceMusicActivity
        val scope = this.scope as CoroutineScope?
        val suspended = SuspendState.COROUTINE_SUSPENDED

        when (label.toInt()) {
            0 -> {
                ResultUtils.throwIfError(result)
                val projection = arrayOf(
                    MediaStore.Audio.AudioColumns.TITLE,
                    MediaStore.Audio.AudioColumns.DATA,
                )
                val sortOrder = MediaStore.Audio.Media.DISPLAY_NAME + " COLLATE NOCASE ASC"
                val cursor = activity.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder
                )
                // With no cursor the scan skips to the delay and the finish callback.
                if (cursor != null) {
                    val mmr = MediaMetadataRetriever()
                    // The cursor is passed twice, as the row source and as the Closeable closed
                    // when the walk ends.
                    if (readMusic(scope, cursor, mmr, cursor, activity, null, false)) return suspended
                }
            }

            1 -> {
                // At label 1 hostActivity holds the cursor that readMusic stored before
                // suspending.
                val cursor = hostActivity as Cursor
                val owner = this.owner as DeviceMusicActivity
                val closeable = this.closeable as Closeable
                val mmr = retriever as MediaMetadataRetriever
                if (readMusic(scope, cursor, mmr, closeable, owner, result, true)) return suspended
            }

            2 -> {
                ResultUtils.throwIfError(result)
                return finishScan(activity)
            }

            3 -> {
                ResultUtils.throwIfError(result)
                return Unit
            }

            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // References are dropped once the walk is over, so the closed cursor and released
        // retriever are not held across the delay.
        this.scope = null
        retriever = null
        closeable = null
        owner = null
        hostActivity = null
        label = 2
        // A 100 ms pause comes before the finish callback.
        if (DelayHelper.delay(100L, this) === suspended) return suspended
        return finishScan(activity)
    }

    // Walks the audio rows and posts every playable track; returns true when suspended
    private fun readMusic(
        scope: CoroutineScope?,
        cursor: Cursor,
        mmr: MediaMetadataRetriever,
        closeable: Closeable,
        owner: DeviceMusicActivity,
        resumeResult: Any?,
        resuming: Boolean,
    ): Boolean {
        try {
            if (resuming) {
                try {
                    // A failure from posting the previous track is printed and the walk goes on;
                    // cancellation still propagates.
                    ResultUtils.throwIfError(resumeResult)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The cursor keeps its position across suspensions, so a resume continues with the
            // next row; the walk stops at the last row or when the scope is no longer active.
            while (ScopeChecks.isActive(scope) && cursor.moveToNext()) {
                val pathFile = cursor.getString(1)
                // Empty paths and files under the app's own downloaded or extracted music folders
                // are skipped.
                if (pathFile?.isNotEmpty() == true &&
                    !pathFile.contains("/SlideShow_Music/music_downloaded/") &&
                    !pathFile.contains("/SlideShow_Music/music_extracted/")
                ) {
                    if (File(pathFile).exists()) {
                        try {
                            val title = cursor.getString(0)

                            FileInputStream(pathFile).use {
                                mmr.setDataSource(it.fd)
                            }

                            // A missing duration throws here, and the catch below prints it and
                            // skips the row.
                            val duration =
                                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()

                            // Tracks shorter than 1500 ms are left out.
                            if (duration >= 1500) {
                                val musicMono = MusicInDevice(FileNames.fromPath(pathFile), pathFile, duration)
                                musicMono.setTitleTag(title)
                                musicMono.isSupported = SupportedFormats.isSupported(musicMono.path)
                                val mainDispatcher = MainDispatcherHolder.dispatcher
                                val addMusic = MusicAddedCoroutine(owner, musicMono, null, 0)
                                // State is stored before posting, so a resume at label 1 rebuilds
                                // the loop from the same cursor, retriever and screen.
                                this.scope = scope
                                retriever = mmr
                                this.closeable = closeable
                                this.owner = owner
                                hostActivity = cursor
                                label = 1
                                if (CoroutineBuilders.withContext(mainDispatcher, addMusic, this) === SuspendState.COROUTINE_SUSPENDED)
                                    return true
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // On any failure the cursor is closed with the error passed in, then the retriever is
            // released even if closing throws, and the error is rethrown.
            try {
                Closeables.closeFinally(closeable, e)
                throw e
            } catch (rethrown: Throwable) {
                mmr.release()
                throw rethrown
            }
        }
        // On a normal end the retriever is released whether or not closing the cursor throws.
        try {
            Closeables.closeFinally(closeable, null)
        } catch (e: Throwable) {
            mmr.release()
            throw e
        }
        mmr.release()
        return false
    }

    /**
     * Runs the finish callback on the main dispatcher; label 3 makes the resume return Unit.
     */
    private fun finishScan(activity: DeviceMusicActivity): Any? {
        val mainDispatcher = MainDispatcherHolder.dispatcher
        val finish = ScanFinishedCoroutine(activity, null, 0)
        scope = null
        label = 3
        if (CoroutineBuilders.withContext(mainDispatcher, finish, this) === SuspendState.COROUTINE_SUSPENDED)
            return SuspendState.COROUTINE_SUSPENDED
        return Unit
    }

    private fun scanLibrary(result: Any?): Any? {
        val activity = hostActivity as LibraryActivity
        val suspended = SuspendState.COROUTINE_SUSPENDED

        var step = label.toInt()
        if (step !in 0..6) {
            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwIfError(result)
        // Label 6 means the final publish has already completed.
        if (step == 6) return Unit

        // Holds the resume value: the awaited list arrives here at steps 1 and 4.
        var loaded: Any? = result
        var callReject = retriever as MediaCallback?
        var videoTask = closeable as DeferredResult?
        var images = owner as List<*>?
        var videos = musicActivity as List<*>?

        while (true) {
            when (step) {
                0 -> {
                    val scope = this.scope as CoroutineScope?
                    val reject = Function0(activity, 6)
                    callReject = reject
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
                    // The image and video queries start together and share mediaMap and the reject
                    // callback.
                    val imageTask = CoroutineBuilders.async(
                        scope, MediaQueryCoroutine(activity, imagesCollection, mediaMap, reject, null, 0), 3
                    )
                    videoTask = CoroutineBuilders.async(
                        scope, MediaQueryCoroutine(activity, videosCollection, mediaMap, reject, null, 1), 3
                    )
                    this.scope = null
                    retriever = callReject
                    closeable = videoTask
                    label = 1
                    // Only images are awaited first; videos keep loading while the images are
                    // sorted and published.
                    loaded = imageTask.await(this)
                    if (loaded === suspended) return suspended
                }

                1 -> {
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
                    if (CoroutineBuilders.withContext(mainDispatcher, uiUpdate, this) === suspended) return suspended
                }

                3 -> {
                    this.scope = null
                    retriever = callReject
                    // From here the video task is awaited directly and is not needed after
                    // resuming.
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
                    // Fields are cleared before the final publish; images and videos stay in
                    // locals for the call.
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
