package unnamed

import android.net.Uri
import android.provider.MediaStore
import com.jalnorex.slideshow.data.model.Image
import com.jalnorex.slideshow.features.library.LibraryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/** A picked folder's photos and videos for the library grid, as SwitchAction 10 launches it. */
class FolderMediaLoader(
    private val folder: String,
    private val activity: LibraryActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(coroutineScope: CoroutineScope) {
        val isAll = folder.equals("All", ignoreCase = true)
        // "All", in any case, queries without a selection. Any other folder matches _data paths
        // under it, including subfolders. For example, "/sdcard/DCIM" becomes "/sdcard/DCIM/%".
        val imageSelection: String? = if (isAll) null else "_data LIKE ?"
        val videoSelection: String? = if (isAll) null else "_data LIKE ?"
        val selectionArgs: Array<String?>? = if (isAll) null else arrayOf(
            "$folder/%"
        )
        // The image and video queries run concurrently. Image results are passed to the grid
        // before the video query is awaited.
        val imageDeferred = coroutineScope.async(Dispatchers.IO) { query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageSelection, selectionArgs, false) }
        val videoDeferred = coroutineScope.async(Dispatchers.IO) { query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoSelection, selectionArgs, true) }
        val imageRaw = imageDeferred.await()
        withContext(Dispatchers.Main) { show(imageRaw, false) }
        val videoRaw = videoDeferred.await()
        withContext(Dispatchers.Main) { show((imageRaw + videoRaw).sortedByDescending { it.dateAdded }, true) }
    }

    /** The rows of one media kind, newest first; rows without a path are skipped. */
    private fun query(uri: Uri, selection: String?, args: Array<String?>?, isVideo: Boolean): List<Image> {
        val projection = if (isVideo) arrayOf("_data", "_display_name", "date_added", "duration") else arrayOf("_data", "_display_name", "date_added")
        val items = ArrayList<Image>()
        activity.contentResolver.query(uri, projection, selection, args, "date_added DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                val image = Image(cursor.getString(1), path, cursor.getLong(2))
                image.isVideo = isVideo
                if (isVideo) image.duration = cursor.getLong(3)
                items.add(image)
            }
        }
        return items
    }

    /** The grid shows the items of the chosen kind, each with its number in the tray. */
    private fun show(items: List<Image>, done: Boolean) {
        activity.mediaItems.clear()
        for (image in items) {
            if (activity.mediaFilter != MediaFilter.ALL && image.isVideo != (activity.mediaFilter == MediaFilter.VIDEO)) continue
            image.position = activity.selectedImages.firstOrNull { it.path == image.path }?.position ?: -1
            activity.mediaItems.add(image)
        }
        val adapter = activity.getLibraryAdapter()
        adapter.loadFinished = done
        adapter.notifyDataSetChanged()
        if (done) {
            activity.isLoaded = true
            activity.updateEmptyState()
        }
    }
}
