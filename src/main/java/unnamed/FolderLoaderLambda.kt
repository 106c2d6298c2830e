package unnamed

import android.provider.MediaStore
import com.jalnorex.slideshow.data.model.Folder
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the folders of the AI picker's list: "All" first, then each folder that holds photos,
 * newest photo as its cover; then LibrarySelectImageAISuspendLambda 0 picks the selected one.
 */
class FolderLoaderLambda(
    private val activity: LibrarySelectImageAIActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folders = LinkedHashMap<String, Folder>()
        var all: Folder? = null
        activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                val dir = File(path).parentFile ?: continue
                val first = all ?: Folder("All", "All", path).also { all = it }
                first.photoCount++
                folders.getOrPut(dir.path) { Folder(dir.name, dir.path, path) }.photoCount++
            }
        }
        val found = listOfNotNull(all) + folders.values
        withContext(Dispatchers.Main) {
            activity.folderItems.addAll(found)
            val adapter = activity.folderAdapter()
            @Suppress("UNCHECKED_CAST")
            (adapter.items as MutableList<Any?>).addAll(found)
            adapter.notifyDataSetChanged()
        }
        // The list's selection ("All" by default), or the prompt when no folder holds a photo.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, LibrarySelectImageAISuspendLambda(activity, null, 0) as suspend CoroutineScope.() -> Any?)
    }
}
