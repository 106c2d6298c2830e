package unnamed

import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.View
import com.jalnorex.slideshow.data.model.music.MusicInDevice
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Scans the device's audio for DeviceMusicActivity (mode 0 of the two-mode body; its
 * LibraryActivity mode is in MusicScanCoroutine2.2.kt, out of the build).
 */
class MusicScanCoroutine2(private val activity: DeviceMusicActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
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
            try {
                cursor.use {
                    // The walk stops at the last row or when the scope is no longer active.
                    while (scope.isActive && it.moveToNext()) {
                        val pathFile = it.getString(1)
                        // Empty paths and files under the app's own downloaded or extracted music
                        // folders are skipped.
                        if (pathFile?.isNotEmpty() == true &&
                            !MusicScanner.isAppMusic(pathFile) &&
                            File(pathFile).exists()
                        ) {
                            try {
                                val title = it.getString(0)

                                FileInputStream(pathFile).use { input ->
                                    mmr.setDataSource(input.fd)
                                }

                                // A missing duration throws here, and the catch below prints it
                                // and skips the row.
                                val duration =
                                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()

                                // Tracks shorter than 1500 ms are left out.
                                if (duration >= 1500) {
                                    val musicMono = MusicInDevice(FileNames.fromPath(pathFile), pathFile, duration)
                                    musicMono.setTitleTag(title)
                                    musicMono.isSupported = SupportedFormats.isSupported(musicMono.path)
                                    withContext(Dispatchers.Main, MusicAddedCoroutine(activity, musicMono))
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // A failure on one track is printed and the walk goes on.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } finally {
                // The retriever is released whether or not closing the cursor throws.
                mmr.release()
            }
        }
        // A 100 ms pause comes before the finish callback.
        delay(100L)
        withContext(Dispatchers.Main, ScanFinishedCoroutine(activity))
    }
}

/** A track the scan found joins the screen's list. */
class MusicAddedCoroutine(
    private val activity: DeviceMusicActivity,
    private val music: MusicInDevice,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.addMusic(music)
    }
}

/** The scan is over: the progress goes, and the empty message shows when nothing was found. */
class ScanFinishedCoroutine(private val activity: DeviceMusicActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val views = activity.binding as MusicListBinding2
        views.layoutProgress.visibility = View.GONE
        activity.showEmptyState()
    }
}
