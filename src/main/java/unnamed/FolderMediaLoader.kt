/*
 * Loads the images and videos of one folder, or of every folder when the name is "All" in any
 * case, for the library screen. Both queries start at once as async jobs sharing one column map
 * and MediaCallback. Images are awaited, mapped, collected and handed to the main dispatcher
 * before videos are awaited, so image results can appear while the video query still runs;
 * MediaUtil.finish then receives both lists.
 */
package unnamed

import com.jalnorex.slideshow.data.model.Image
import com.jalnorex.slideshow.features.library.LibraryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FolderMediaLoader(
    private val folder: String,
    private val activity: LibraryActivity,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = load(coroutineScope)

    suspend fun load(coroutineScope: CoroutineScope) {
        val callback = MediaCallback(activity, 7)
        val isAll = folder.equals("All", ignoreCase = true)
        // A null selection means no filter; otherwise "$folder/%" matches every path that starts
        // with the folder, including subfolders.
        val imageSelection: String? = if (isAll) null else "_data LIKE ?"
        val videoSelection: String? = if (isAll) null else "_data LIKE ?"
        val selectionArgs: Array<String?>? = if (isAll) null else arrayOf(
            "$folder/%"
        )
        val map = MediaUtil.columnMap(activity)
        val imageDeferred = coroutineScope.async(block = MediaQuery(activity, imageSelection, selectionArgs, map, callback, null, 0))
        val videoDeferred = coroutineScope.async(block = MediaQuery(activity, videoSelection, selectionArgs, map, callback, null, 1))
        val imageRaw = ListUtils.map(imageDeferred.await(), MediaRowTransform(12))
        MediaUtil.collect(activity, imageRaw, callback)
        withContext(DispatcherHolder.MAIN, ResultLoader(callback, activity, null, 1))
        val videoRaw = ListUtils.map(videoDeferred.await(), MediaRowTransform(13))
        MediaUtil.collect(activity, videoRaw, callback)
        MediaUtil.finish(activity, imageRaw, videoRaw, callback)
    }
}
