/*
 * Loads image paths for the picker activity from the MediaStore, either all images or one bucket
 * named after the folder, and hands the cursor to loadImagesFromCursor. Only when the bucket query
 * throws does it scan the folder itself: it checks each file's bounds, sends valid images to the
 * main thread in batches through ImageSelectAiContinuation, and ends by calling reloadItem with an
 * empty list.
 */
package unnamed

import android.graphics.BitmapFactory
import android.provider.MediaStore

import com.jalnorex.slideshow.data.model.ImageSelectAI
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

internal suspend fun folderImageLoader(folder: String, activity: LibrarySelectImageAIActivity) {
    val projection = arrayOf("_data", "width", "height")
    if (folder.equals("All", ignoreCase = true)) {
        val query = activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null,
            "date_modified DESC"
        )
        activity.loadImagesFromCursor(query, false)
        return
    }
    val dir = File(folder)
    try {
        // Matches the bucket by the folder's last path segment, so images in any folder with that
        // same name match too.
        val query2 = activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
            "bucket_display_name LIKE ?", arrayOf(dir.name),
            "date_modified DESC"
        )
        activity.loadImagesFromCursor(query2, false)
        return
    } catch (ex2: Exception) {
        ex2.printStackTrace()
    }
    val boundsOnly = BitmapFactory.Options()
    boundsOnly.inJustDecodeBounds = true
    MediaFileUtils.ensureReadWrite(dir)
    if (!dir.isDirectory) return
    val files = dir.listFiles()
    if (files == null) return
    if (files.size > 1) {
        files.sortWith(FileComparator(FileSortSelector(8.toByte()), 1.toByte()))
    }
    val batch = ArrayList<ImageSelectAI>(50)
    var i = 0
    while (i < files.size) {
        val file2 = files[i]
        // Stops the scan once the activity's job is absent or no longer active.
        if (activity.job?.isActive != true) break
        try {
            // Only dimensions are decoded; a file that is not a readable image leaves a width or
            // height of zero or less and is skipped.
            BitmapFactory.decodeFile(file2.absolutePath, boundsOnly)
            if (boundsOnly.outWidth <= 0 || boundsOnly.outHeight <= 0) {
                i++
                continue
            }
        } catch (ignored: Exception) {
            i++
            continue
        }
        batch.add(ImageSelectAI(file2.absolutePath))
        // Sends images to the main thread in batches of 50, as a copy, so clearing the batch
        // leaves what ImageSelectAiContinuation receives unchanged.
        if (batch.size >= 50) {
            val batch2 = ArrayList(batch)
            batch.clear()
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, ImageSelectAiContinuation(activity, batch2, null, 0) as suspend CoroutineScope.() -> Unit)
        }
        i++
    }
    // The remainder, fewer than 50, goes out the same way but with 1 instead of 0 as the last
    // argument.
    if (batch.isNotEmpty()) {
        val batch3 = ArrayList(batch)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ImageSelectAiContinuation(activity, batch3, null, 1) as suspend CoroutineScope.() -> Unit)
    }
    boundsOnly.inJustDecodeBounds = false
    withContext(Dispatchers.Main) {
        activity.reloadItem(ArrayList<ImageSelectAI>())
    }
}

/** Sort key of the folder scan: newest modified first, as the MediaStore query above sorts. */
class FileSortSelector(val kind: Byte) : (Any?) -> Comparable<*> {
    /**
     * For example, files modified at 2000 and 1000 ms get keys -2000 and -1000, so ascending order
     * of this key puts the newer file first.
     */
    override fun invoke(file: Any?): Comparable<*> = -(file as File).lastModified()
}
