package com.obrinex.core.image_analysis.worker

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.FeatureConfig
import unnamed.PhotoRecord
import unnamed.ScannedNegativeId
import unnamed.ScopeHolder
import androidx.room.util.performSuspending

/**
 * Worker that scans the device's media store for recent images, detects portraits and
 * records the outcome for each scanned image.
 */
class PortraitScannerWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val appDatabase: ScopeHolder by lazy { get() }
    private val transitionDb: FeatureConfig by lazy { get() }

    private suspend fun scanPortraits() {
        if (FeatureConfig.isDisabled) {
            return
        }

        // Both ID sets are read once before the loop; inserts made during the scan do not update
        // them.
        val processedIds: Set<Long> = performSuspending(
            appDatabase.database,
            true,
            false
        ) { connection ->
            val statement = connection.prepare("SELECT mediaId FROM portraits")
            try {
                val ids = mutableListOf<Long>()
                while (statement.step()) {
                    ids.add(statement.getLong(0))
                }
                ids
            } finally {
                statement.close()
            }
        }.toSet()

        val pendingIds: Set<Long> = performSuspending(
            appDatabase.database,
            true,
            false
        ) { connection ->
            val statement = connection.prepare("SELECT mediaId FROM scanned_negative_ids")
            try {
                val ids = mutableListOf<Long>()
                while (statement.step()) {
                    ids.add(statement.getLong(0))
                }
                ids
            } finally {
                statement.close()
            }
        }.toSet()

        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED
        )
        // Newest first, so the limits apply to the most recently added images.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        val maxImages = 300
        val keepTrying = 15
        val maxFailures = 5

        var processed = 0
        var scanned = 0
        var consecutiveFailures = 0

        context.contentResolver.query(uri, projection, null, null, sortOrder)
            ?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)

                // The scan ends after 15 portraits, counting ones already stored as well as new
                // ones. Negatives never count, so at most 300 bitmaps are loaded (maxImages) while
                // looking for them.
                while (cursor.moveToNext() && processed < keepTrying) {
                    val mediaId = cursor.getLong(idColumn)
                    val filePath = cursor.getString(dataColumn) ?: continue
                    // DATE_ADDED is in seconds; for example, 1,000 s becomes 1,000,000 ms.
                    val dateAdded = cursor.getLong(dateColumn) * 1000L

                    try {
                        // Known portraits are not detected again, but they still use up the
                        // 15-portrait limit.
                        if (processedIds.contains(mediaId)) {
                            processed++
                            continue
                        }

                        // Earlier negatives are skipped without touching any counter.
                        if (mediaId in pendingIds) {
                            continue
                        }

                        // Checked again for each image so that disabling the feature stops a scan
                        // already in progress.
                        if (FeatureConfig.isDisabled) {
                            break
                        }

                        // Counts only images that reach bitmap loading, so the 301st such image
                        // ends the scan.
                        scanned++
                        if (scanned > maxImages) break

                        val imageUri = ContentUris.withAppendedId(uri, mediaId)
                        val bitmap = loadBitmap(imageUri)
                        // An unreadable image still counts toward scanned but not toward
                        // consecutiveFailures.
                        if (bitmap == null) {
                            continue
                        }

                        // null means the detection was unavailable or timed out
                        val isPortrait: Boolean? = if (FeatureConfig.isDisabled) {
                            null
                        } else {
                            withTimeoutOrNull(FeatureConfig.detectionTimeout) {
                                transitionDb.detectPortrait(bitmap)
                            }
                        }

                        when (isPortrait) {
                            true -> {
                                val record = PhotoRecord(filePath, mediaId, dateAdded)
                                performSuspending(
                                    appDatabase.database,
                                    false,
                                    true
                                ) { connection ->
                                    appDatabase.insertPhoto(connection, record)
                                }

                                processed++

                                consecutiveFailures = 0
                                Log.d("PortraitScannerWorker", "Portrait #$processed (new): id=$mediaId")
                            }

                            false -> {
                                val negativeId = ScannedNegativeId(mediaId)
                                performSuspending(
                                    appDatabase.database,
                                    false,
                                    true
                                ) { connection ->
                                    appDatabase.insertNegative(connection, negativeId)
                                }

                                consecutiveFailures = 0
                            }

                            null -> {
                                // Only null detections count here. Five nulls in a row end the
                                // whole scan, and any true or false result resets the count.
                                // Failed bitmap loads and caught exceptions leave it unchanged.
                                consecutiveFailures++
                                if (consecutiveFailures >= maxFailures) break
                            }
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so that worker cancellation or a coroutine timeout stops the
                        // scan instead of being swallowed by the generic catch below.
                        throw e
                    } catch (e: Exception) {
                        // Skip images that fail to process
                    }
                }
            }
    }

    /**
     * Load a Bitmap from a URI using Glide.
     */
    private fun loadBitmap(uri: Uri): Bitmap? {
        // Hardware bitmaps are disallowed so the result allows pixel access.
        val load = Glide.with(context).asBitmap()
            .load(uri)
            .disallowHardwareConfig()
            .downsample(DownsampleStrategy.CENTER_OUTSIDE)
            .override(300, 300)
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        return try {
            // get() blocks; doWork runs this on Dispatchers.IO.
            val bitmap = load.get()
            // The copy stays valid after clear() below hands the loaded bitmap back to Glide. A
            // null config falls back to RGB_565.
            bitmap.copy(bitmap.config ?: Bitmap.Config.RGB_565, false)
        } catch (e: Exception) {
            null
        } finally {
            Glide.with(context).clear(load)
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            scanPortraits()
            Result.success()
        }
    }
}
