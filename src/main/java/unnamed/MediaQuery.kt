package unnamed

import com.jalnorex.slideshow.data.model.Image
import com.jalnorex.slideshow.features.library.LibraryActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** One media store query of a folder load: kind 0 the photos, 1 the videos. */
class MediaQuery(
    private val activity: LibraryActivity,
    private val selection: String?,
    private val selectionArgs: Array<String?>?,
    private val picks: Map<String, Int>,
    private val callback: MediaCallback,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> List<Image> {
    override suspend fun invoke(scope: CoroutineScope): List<Image> =
        activity.queryMedia(kind == 1, selection, selectionArgs, picks)
}

/** Shows on the main thread what a folder load has read so far. */
class ResultLoader(
    private val callback: MediaCallback,
    private val activity: LibraryActivity,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoaded(callback.items)
    }
}
