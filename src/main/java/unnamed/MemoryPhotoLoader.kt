/*
 * Finds photos for the memory features from two sources: a Room database of photos already
 * classified, and the device MediaStore. queryMemories reads the stored positive records.
 * queryRecentPhotos lists images in a time window straight from MediaStore. collectMemories walks
 * MediaStore newest first and skips ids already stored as positive or negative. It decodes each
 * new photo small through loadBitmap, classifies it with isMemoryPhotos under a timeout, and
 * stores the verdict so later calls skip that photo. All three paths drop paths containing
 * "Screenshot" and files that no longer exist on disk.
 */
package unnamed

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

/**
 * 回忆照片加载器
 * 作用：过滤、提取符合回忆条件的媒体照片
 */
class MemoryPhotoLoader(
    application: Application,
    private val scopeHolder: ScopeHolder,
    private val config: FeatureConfig
) {

    /**
     * Holds the Application, so the Glide requests and content resolver queries are tied to the
     * app's lifetime rather than to a screen.
     */
    val context: Context = application

    /**
     * 加载 Bitmap (Glide)
     */
    fun loadBitmap(uri: Uri): Bitmap? {
        // Glide applies the resource options itself to android.resource URIs.
        val future = Glide.with(context).asBitmap()
            .load(uri)
            .downsample(DownsampleStrategy.DEFAULT)
            .override(300, 300) // 限制加载宽高
            .submit(Int.MIN_VALUE, Int.MIN_VALUE)

        // future.get() blocks the calling thread until Glide finishes decoding, so this should not
        // run on the main thread.
        return try {
            val bitmap = future.get()
            // The copy lets the bitmap stay usable after clear in the finally block hands Glide's
            // own resource back. A null config falls back to RGB_565.
            bitmap.copy(bitmap.config ?: Bitmap.Config.RGB_565, false)
        } catch (e: Exception) {
            // Any load or decode failure yields null, and collectMemories then skips that photo.
            null
        } finally {
            Glide.with(context).clear(future)
        }
    }

    companion object {
        val MEMORY_CATEGORIES: List<MemoryCategory> = listOf(
            MemoryCategory.PORTRAIT_DUMP,
            MemoryCategory.MONTH_RECAP,
            MemoryCategory.TODAY_STORY,
            MemoryCategory.THIS_WEEKEND,
            MemoryCategory.LITTLE_MOMENTS,
            MemoryCategory.MEMORIES,
            MemoryCategory.MY_FAVORITE
        )
    }

    /**
     * 查询已识别的回忆照片
     *
     * 不足 10 张且 useTimeout 为 true 时最多再等待 5 秒，超时返回已有结果
     */
    suspend fun queryMemories(useTimeout: Boolean): List<ImageItem> {
        // Runs a read-only query outside a transaction. Rows come back newest first, as ordered by
        // readPhotoRecords.
        val dbPhotos = performSuspending(scopeHolder.database, true, false) {
            readPhotoRecords(it)
        }
            .filter { !it.path.contains("Screenshot", ignoreCase = true) } // 过滤截图
            .filter { File(it.path).exists() } // 过滤已删除的文件

        val items = dbPhotos.map { p ->
            ImageItem(
                path = p.path,
                id = p.id,
                dateAdded = p.dateAdded
            )
        }
        // Ten or more stored photos, or a caller that asked for no timeout, return the list at
        // once.
        if (items.size >= 10 || !useTimeout) return items

        return (withTimeoutOrNull(5.seconds) {
            items
        } ?: items)
    }

    /**
     * 查询时间段内的最近照片（不走 DB 去重），最多返回 limit 张
     */
    fun queryRecentPhotos(limit: Int, from: Long, to: Long): List<ImageItem> {
        // A zero or negative limit returns an empty list without querying.
        if (limit <= 0) return emptyList()
        val cr = context.contentResolver
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
        )
        val selection = "${MediaStore.Images.Media.DATE_ADDED} BETWEEN ? AND ?"
        // from and to are in milliseconds, but DATE_ADDED is stored in seconds. For example, 5_000
        // ms becomes "5".
        val selectionArgs = arrayOf((from / 1000).toString(), (to / 1000).toString())
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        val result = ArrayList<ImageItem>()
        try {
            // A null cursor or any exception leaves result empty or partly filled; nothing is
            // thrown to the caller.
            cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dataCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val dateCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)

                while (cursor.moveToNext()) {
                    // Checking before reading each row caps the list at exactly limit items.
                    if (result.size >= limit) break
                    val id = cursor.getLong(idCol)
                    val path = cursor.getString(dataCol) ?: continue
                    if (path.contains("Screenshot", ignoreCase = true)) continue
                    if (!File(path).exists()) continue
                    result.add(
                        ImageItem(
                            path = path,
                            id = id,
                            dateAdded = cursor.getLong(dateCol) * 1000L,
                        )
                    )
                }
            }
        } catch (e: Exception) {}

        return result
    }

    /**
     * 从媒体库收集新的回忆照片，并把识别结果写入数据库
     */
    suspend fun collectMemories(maxCount: Int): List<ImageItem> {
        // When the feature is disabled, nothing is scanned or written.
        val diff = FeatureConfig.isDisabled
        if (diff) return emptyList()

        val cr = context.contentResolver
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
        )
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        val result = mutableListOf<ImageItem>()
        var newBaseCount = 0
        // 连续识别超时的次数
        var timeoutCount = 0

        try {
            // Ids already stored as positive or negative. The set gives constant-time lookups per
            // cursor row.
            val allIds = performSuspending(scopeHolder.database, true, false) {
                readScannedIds(it)
            }.toSet()

            cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder)?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dataCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val dateCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                while (cursor.moveToNext()) {
                    if (result.size >= maxCount) break
                    val id = cursor.getLong(idCol)
                    val path = cursor.getString(dataCol) ?: continue
                    if (path.contains("Screenshot", ignoreCase = true)) continue
                    if (!File(path).exists()) continue

                    // 已扫描过的照片跳过
                    if (allIds.contains(id)) continue

                    // Counts only unscanned, existing, non-screenshot photos. The 101st such photo
                    // ends the scan, so one call classifies at most 100 new photos.
                    newBaseCount++

                    if (newBaseCount > 100) {
                        break
                    }

                    // Converts MediaStore seconds to milliseconds, matching queryRecentPhotos and
                    // the stored timestamps.
                    val dateAdded = cursor.getLong(dateCol) * 1000L
                    val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    // An undecodable photo is skipped without being stored, so a later call will
                    // try it again.
                    val bitmap = loadBitmap(imageUri) ?: continue

                    // The disabled flag is checked again for each photo so a switch mid-scan stops
                    // classification. A timeout and a disabled flag both give null.
                    val isMemory = if (FeatureConfig.isDisabled) null else withTimeoutOrNull(FeatureConfig.classifyTimeout) {
                        isMemoryPhotos(bitmap, config)
                    }

                    // Each positive or negative verdict resets the timeout streak. For example,
                    // null, null, true, null leaves timeoutCount at 1, and five nulls in a row end
                    // the scan.
                    when (isMemory) {
                        true -> {
                            result.add(
                                ImageItem(
                                    path = path,
                                    id = id,
                                    dateAdded = dateAdded
                                )
                            )
                            // Each verdict is written in its own transaction, so photos classified
                            // before an exception or break stay recorded.
                            performSuspending(scopeHolder.database, false, true) { scopeHolder.insertPhoto(it, PhotoRecord(path, id, dateAdded)) }
                            timeoutCount = 0
                        }
                        false -> {
                            // Storing the id as negative keeps it in readScannedIds, so later
                            // scans skip it.
                            performSuspending(scopeHolder.database, false, true) { scopeHolder.insertNegative(it, ScannedNegativeId(id)) }
                            timeoutCount = 0
                        }
                        null -> {
                            timeoutCount++
                            if (timeoutCount >= 5) break
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being treated as a failure.
            throw e
        } catch (e: Exception) {
            // On other failures, the photos found so far are returned.
            return result
        }

        return result
    }
}

/** The stored photos that show a person, newest first. */
private fun readPhotoRecords(connection: SQLiteConnection): List<PhotoRecord> {
    val statement = connection.prepare("SELECT `imageId`, `imagePath`, `timestampMs` FROM `portrait_images` ORDER BY `timestampMs` DESC")
    try {
        val records = ArrayList<PhotoRecord>()
        while (statement.step()) {
            // Columns are read by their SELECT position: index 1 is the path, 0 is the id and 2 is
            // the timestamp, matching PhotoRecord(path, id, timestamp).
            records.add(PhotoRecord(statement.getText(1), statement.getLong(0), statement.getLong(2)))
        }
        return records
    } finally {
        // Closes the statement even if stepping throws.
        statement.close()
    }
}

/** The ids of every photo scanned so far, with or without a person. */
private fun readScannedIds(connection: SQLiteConnection): List<Long> {
    // UNION removes duplicate ids that appear in both tables.
    val statement = connection.prepare("SELECT `imageId` FROM `portrait_images` UNION SELECT `imageId` FROM `scanned_negative_images`")
    try {
        val ids = ArrayList<Long>()
        while (statement.step()) {
            ids.add(statement.getLong(0))
        }
        return ids
    } finally {
        statement.close()
    }
}
