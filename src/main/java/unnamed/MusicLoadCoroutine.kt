/*
 * Loads items in two ways. The coroutine body runs loadItems with its constructor arguments,
 * storing each widget through BackgroundTask on IO and passing the kept pairs to
 * WidgetPinCoroutine.pin. loadFromCursor, an extension on MusicActivity, walks MediaStore audio
 * rows and measures each file with one shared MediaMetadataRetriever. It hands MusicInDevice
 * objects to addMusic in batches of 25 on Main, then calls onMusicLoadCompleted on Main, also when
 * the query returns null.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import com.jalnorex.slideshow.data.model.music.MusicInDevice
import com.jalnorex.slideshow.features.music.MusicActivity
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * As a coroutine body for launch (the widget screens), it runs loadItems on what it was given.
 */
class MusicLoadCoroutine(
    private val widgets: List<WidgetData>? = null,
    private val holder: ViewModelHolder? = null,
    private val handler: ClickHandler? = null,
    completion: Continuation<Any?>? = null
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // The constructor defaults are null, so running this body on an instance built without all
        // three arguments throws at these !! checks.
        val body: suspend () -> Unit = { loadItems(widgets!!, holder!!, handler!!) }
        // Runs the lambda in the caller's continuation without dispatching, returning
        // COROUTINE_SUSPENDED if it suspends, else its result.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Each widget's row is stored on IO, one item at a time (BackgroundTask 12 gives the row id).
     * Items with a negative id are dropped. When none remain, the handler gets an empty list on
     * Main and no pin is requested.
     */
    suspend fun loadItems(
        inputItems: List<WidgetData>,
        parentViewModel: ViewModelHolder,
        loadingHandler: ClickHandler
    ) {
        val loadedItems = mutableListOf<Pair<String, Long>>()

        for (item in inputItems) {
            // Items are handled one after another, and each IO block finishes before the next
            // starts, so loadedItems keeps the order of inputItems.
            val durationMs = withContext(Dispatchers.IO) {
                BackgroundTask(item, parentViewModel, null, 12.toByte()).invokeSuspend(Unit) as Long
            }

            if (durationMs < 0) continue

            // The title is the name of item.kind, so items of the same kind get identical titles.
            val title = item.kind.name

            loadedItems.add(Pair(title, durationMs))
        }

        if (loadedItems.isEmpty()) {
            withContext(Dispatchers.Main) {
                loadingHandler.invoke(emptyList<Any>())
            }
        } else {
            WidgetPinCoroutine.pin(
                parentViewModel,
                loadedItems,
                loadingHandler
            )
        }
    }

    suspend fun MusicActivity.loadFromCursor() {
        // This column order fixes the indexes used below: 0 is the title, 1 is the file path.
        val projection = arrayOf(MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA)
        val query = contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Audio.Media.DISPLAY_NAME + " COLLATE NOCASE ASC"
        )
        if (query != null) {
            val retriever = MediaMetadataRetriever()
            val items = mutableListOf<MusicInDevice>()
            val batchSize = 25
            try {
                query.use {
                    while (true) {
                        // Checking isActive on each row lets cancellation end the loop; use then
                        // closes the cursor and the finally block releases the retriever.
                        if (!kotlin.coroutines.coroutineContext.isActive || !query.moveToNext()) break
                        val path = query.getString(1) ?: continue
                        // skip tracks the app downloaded itself
                        if (path.isEmpty() || path.contains("/SlideShow_Music/music_downloaded/", false)) continue
                        val file = File(path)
                        if (!file.exists()) continue

                        try {
                            val title = query.getString(0)

                            // 9 = duration in milliseconds
                            val duration = FileInputStream(path).use { fis ->
                                retriever.setDataSource(fis.fd)
                                // A missing or non-numeric value throws here; the catch below logs
                                // it and skips just this track.
                                retriever.extractMetadata(9)!!.toLong()
                            }
                            // A 1200 ms clip is dropped here, while a 1500 ms clip is kept.
                            if (duration < 1500) continue

                            // The id is the bare file name, so same-named files in different
                            // folders share an id.
                            val id = file.name
                            val music = MusicInDevice(id, path, duration)
                            music.setTitleTag(title)
                            music.setSupported(BundleUtils.isAudioFile(music.path))
                            items.add(music)

                            if (items.size >= batchSize) {
                                // Copying before clear hands Main a list this loop no longer
                                // touches; with 60 matching tracks, addMusic gets 25, then 25,
                                // then 10 after the loop.
                                val batch = ArrayList(items)
                                items.clear()
                                withContext(Dispatchers.Main) {
                                    addMusic(batch)
                                }
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } finally {
                retriever.release()
            }
            if (items.isNotEmpty()) {
                val batch = ArrayList(items)
                withContext(Dispatchers.Main) {
                    addMusic(batch)
                }
            }
        }
        // delay is cancellable, so a cancelled caller throws here and onMusicLoadCompleted is not
        // called.
        delay(100)
        withContext(Dispatchers.Main) {
            onMusicLoadCompleted()
        }
    }
}
