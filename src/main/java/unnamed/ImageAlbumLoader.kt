/*
 * The image query is sorted by DATE_ADDED descending and keeps only rows whose path ends in a
 * known extension. Accepted images are streamed to onPage in copied chunks of 60, and cancellation
 * is checked only before each full chunk. Per-bucket counts are built at the same time. Because
 * the first image met in a bucket is the newest, it becomes that album's cover.
 */
package unnamed

import android.database.Cursor
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Scans the device images newest first, hands them to [onPage] in pages and
 * groups them into albums by bucket, led by an entry covering all images.
 */
internal suspend fun CoroutineScope.loadImageAlbums(
    query: AlbumQuery,
    onPage: suspend (List<PhotoItem>) -> Unit,
    emptyLabel: String,
): List<PhotoFilter> {
    // LinkedHashMap keeps albums in the order their newest image was met.
    val results = LinkedHashMap<String, PhotoFilter>()
    var firstImagePath = ""
    var imageCount = 0
    val imageCursor = query.context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        query.projection,
        null,
        null,
        MediaStore.Images.Media.DATE_ADDED + " DESC"
    ) ?: return emptyList()

    imageCursor.use { cursor: Cursor ->
        val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
        val bucketDisplayNameColumn =
            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)

        val pageSize = 60
        val page = ArrayList<PhotoItem>(pageSize)

        while (cursor.moveToNext()) {
            // Rows without a path are skipped entirely.
            val path =
                cursor.getString(pathColumn) ?: continue
            // The match ignores case, so "IMG.JPG" is accepted.
            val isImage =
                IMAGE_EXTENSIONS.any { path.lowercase().endsWith(it) }
            if (isImage) {
                // A missing bucket id is replaced, so such images group into one album.
                val bucketId = cursor.getString(bucketIdColumn) ?: ""

                if (firstImagePath.isEmpty()) firstImagePath = path
                imageCount = imageCount + 1
                page.add(PhotoItem(path, bucketId))

                val old = results[bucketId]
                // A known bucket only gains a count. A new bucket starts at 1 with this path as
                // its cover, and its name falls back to the bucket id. For example, three images
                // in one bucket give count 3 with the newest as cover.
                val next = if (old != null) old.copy(count = old.count + 1) else {
                    val maybeName = cursor.getString(bucketDisplayNameColumn) ?: ""
                    PhotoFilter(1, maybeName.ifEmpty { bucketId }, bucketId, 0, path)
                }
                results[bucketId] = next

                // Until a chunk is full, the loop moves on. With 130 images, onPage receives 60,
                // 60, then 10 after the loop.
                if (page.size < pageSize) continue
                coroutineContext.ensureActive()
                // A copy is passed because page is cleared and reused straight after.
                onPage(ArrayList(page))
                page.clear()
            }
        }

        if (page.isNotEmpty()) onPage(ArrayList(page))
    }

    // Rows that exist but have no matching extension still produce an empty list.
    if (imageCount == 0) return emptyList()
    return buildList<PhotoFilter> {
        // The leading entry totals all images, using emptyLabel and the newest image overall as
        // its cover.
        add(PhotoFilter(imageCount, emptyLabel, "", 0, firstImagePath))
        addAll(results.values)
    }
}
