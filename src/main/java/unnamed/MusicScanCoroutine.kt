/*
 * Scans the device's audio store for tracks whose path starts with folderPath, newest first, and
 * streams them to MusicActivity on the main thread. Each row is filtered, its duration is read
 * with one shared MediaMetadataRetriever, and it is wrapped as a MusicInDevice. A first-track
 * signal is sent once, full batches of 25 go out as they fill, and the remainder follows the loop.
 * A closing signal is sent after that, also when the query returns null.
 */
package unnamed

import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.provider.MediaStore

import com.jalnorex.slideshow.data.model.music.MusicInDevice
import com.jalnorex.slideshow.features.music.MusicActivity

import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class MusicScanCoroutine(
    private val activity: MusicActivity,
    private val folderPath: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The LIKE pattern is the prefix plus %, so deeper subfolders and sibling names sharing
        // the prefix also match: /music matches /music2/a.mp3.
        val cursor: Cursor? = activity.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf("title", "_data"),
            "_data LIKE ?",
            arrayOf("$folderPath%"),
            "date_modified DESC",
        )
        if (cursor != null) {
            val retriever = MediaMetadataRetriever()
            var isFirst = true
            val batch = ArrayList<MusicInDevice>(25)

            try {
                cursor.use {
                    // Checking isActive lets cancellation stop the scan between rows instead of
                    // reading the whole cursor.
                    while (scope.isActive && it.moveToNext()) {
                        val dataPath = it.getString(1)
                        // Rows with a null or empty path, or with
                        // /SlideShow_Music/music_downloaded/ in their path, are skipped.
                        if (dataPath != null && dataPath.isNotEmpty() && !dataPath.contains("/SlideShow_Music/music_downloaded/", false)) {
                            val exists = File(dataPath).exists()
                            if (exists) {
                                try {
                                    val title = it.getString(0)
                                    // The stream is closed right after setDataSource, while the
                                    // retriever is reused for every row and released only in the
                                    // finally block.
                                    FileInputStream(dataPath).use { fis ->
                                        retriever.setDataSource(fis.fd)
                                    }
                                    // A missing or non-numeric duration throws here and lands in
                                    // the generic catch, so that track is skipped and the scan
                                    // goes on.
                                    val duration = retriever.extractMetadata(9)!!
                                    val parseLong = duration.toLong()
                                    // Tracks shorter than 1.5 seconds are skipped
                                    if (parseLong >= 1500L) {
                                        val fileName = PathUtils.getName(dataPath)
                                        val musicInDevice = MusicInDevice(fileName, dataPath, parseLong)
                                        musicInDevice.setTitleTag(title)
                                        val path = musicInDevice.getPath()!!
                                        musicInDevice.setSupported(SupportedFormats.isSupported(path))
                                        if (isFirst) {
                                            isFirst = false
                                            // This is sent once, when the first track that passes
                                            // every filter is found, before it joins the batch.
                                            withContext(Dispatchers.Main, MusicActivityTask(activity, null, 9.toByte()))
                                        }
                                        batch.add(musicInDevice)
                                        if (batch.size >= 25) {
                                            // A copy is sent so that clearing and refilling batch
                                            // can't change the list the activity received. With 60
                                            // qualifying tracks, two lists of 25 go out here and
                                            // 10 after the loop.
                                            val list = ArrayList(batch)
                                            batch.clear()
                                            withContext(Dispatchers.Main, MusicListTask(list, activity, null, 2.toByte()))
                                        }
                                    }
                                } catch (e: CancellationException) {
                                    // Rethrown so the generic catch below doesn't swallow
                                    // cancellation.
                                    throw e
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } finally {
                // This also runs when the loop ends by cancellation or an error, so the retriever
                // is always released.
                retriever.release()
            }
            // Hand over what is left of the last batch
            if (batch.isNotEmpty()) {
                withContext(Dispatchers.Main, MusicListTask(ArrayList(batch), activity, null, 3.toByte()))
            }
        }
        // This is reached whether or not the query returned a cursor.
        withContext(Dispatchers.Main, MusicActivityTask(activity, null, 10.toByte()))
    }
}
