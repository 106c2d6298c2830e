/*
 * Picks up to 10 photos for a memory category by turning the category into a time window or a
 * MediaStore query. load switches on the category. Most branches build an inclusive local-time
 * start and end with Calendar and ask MemoryPhotoLoader.queryRecentPhotos for that window. The
 * random and favorites branches read MediaStore themselves through queryImages, newest first,
 * which skips screenshots and files missing on disk. Whatever a branch yields, load trims it to
 * 10.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.util.Calendar

/**
 * Loads up to 10 images for one of the memory categories; each branch serves a category under
 * both of its names (the smart collections' and the older gallery one).
 */
class GalleryImageLoader(
    private val category: MemoryCategory,
    private val repository: MemoryPhotoLoader,
    private val favoritesOnly: Boolean
) {

    suspend fun load(): List<ImageItem> {
        val appContext: Context = repository.context

        // The when is an expression with no else branch, so every MemoryCategory constant must
        // appear in one of its branches; a new constant will not compile until it is placed here.
        val result: List<ImageItem> = when (category) {

            MemoryCategory.BEST_THIS_MONTH, MemoryCategory.MONTH_RECAP -> {
                // whole previous calendar month
                val today = Calendar.getInstance()
                var year = today.get(Calendar.YEAR)
                var month = today.get(Calendar.MONTH)

                // Calendar months run 0 to 11, so January (0) wraps to December (11) of the
                // previous year; any other month just steps back one.
                month = if (month == 0) {
                    year -= 1
                    11
                } else {
                    month - 1
                }

                val startCal = Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

                // Year and month are set before getActualMaximum, so the last day comes from the
                // target month, for example 28 or 29 for February and 31 for December; ending at
                // 23:59:59.999 makes the window cover the whole month and nothing of the next.
                val endCal = Calendar.getInstance().apply {
                    // start from day 1 so today's day of month can't roll into the next month
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(
                        Calendar.DAY_OF_MONTH,
                        getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                }

                repository.queryRecentPhotos(
                    limit = 10,
                    from = startCal.timeInMillis,
                    to = endCal.timeInMillis
                )
            }

            // No time window is built here and the size of the result is not bounded in this
            // branch, so the trim at the end of load may cut it.
            MemoryCategory.RECENTLY, MemoryCategory.PORTRAIT_DUMP -> {
                repository.queryMemories(favoritesOnly)
            }

            // The window runs from local midnight of the current day up to the current moment.
            MemoryCategory.RECENT_1_3_DAYS, MemoryCategory.TODAY_STORY -> {
                val now = System.currentTimeMillis()
                val startOfToday = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis

                repository.queryRecentPhotos(
                    limit = 10,
                    from = startOfToday,
                    to = now
                )
            }

            // --- most recent weekend: Saturday 00:00 to Sunday 23:59 ---
            MemoryCategory.LAST_WEEK, MemoryCategory.THIS_WEEKEND -> {
                val today = Calendar.getInstance()
                val dayOfWeek = today.get(Calendar.DAY_OF_WEEK)

                // Moves the clone to the Saturday of the weekend: Saturday stays put, Sunday goes
                // back one day, and Monday to Friday walk back to the last Sunday and then one
                // more day. From Wednesday that is 3 days to Sunday plus 1, four in all; from
                // Monday it is two.
                val startOfLastWeekCal = (today.clone() as Calendar).apply {
                    when (dayOfWeek) {
                        // Sunday
                        Calendar.SUNDAY -> {
                            // move 1 day back to Saturday
                            add(Calendar.DAY_OF_YEAR, -1)
                        }

                        // Saturday
                        Calendar.SATURDAY -> {
                            // already Saturday
                        }

                        // other days
                        else -> {
                            while (get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                add(Calendar.DAY_OF_YEAR, -1)
                            }
                            // move from that Sunday 1 day back to Saturday
                            add(Calendar.DAY_OF_YEAR, -1)
                        }
                    }
                }
                val startTime = startOfLastWeekCal.apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis


                // Cloned so adding the day leaves startOfLastWeekCal alone; the end is the
                // following Sunday at 23:59:59.999, which on a Saturday or Sunday still lies
                // ahead, so the window reaches up to now.
                val endTime = (startOfLastWeekCal.clone() as Calendar).apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                }.timeInMillis


                repository.queryRecentPhotos(
                    limit = 10,
                    from = startTime,
                    to = endTime
                )
            }

            MemoryCategory.RANDOM, MemoryCategory.LITTLE_MOMENTS -> {
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_ADDED
                )

                val allPhotos = mutableListOf<ImageItem>()
                // maxToScan bounds how many accepted images queryImages collects, not rows read,
                // since skipped rows do not count; the 10 returned are a random pick from the
                // newest 200 accepted images.
                val maxToScan = 200

                queryImages(
                    context = appContext,
                    uri = uri,
                    projection = projection,
                    selection = null,
                    selectionArgs = null,
                    out = allPhotos,
                    limit = maxToScan
                )

                if (allPhotos.isEmpty()) emptyList()
                else allPhotos.shuffled().take(10)
            }

            // --- ON THIS DAY : THIS MONTH, DAY OF LAST 20 YEARS ---
            // logic: month + day = today, year < today
            MemoryCategory.ON_THIS_DAY, MemoryCategory.MEMORIES -> {

                val today = Calendar.getInstance()
                val currentYear = today.get(Calendar.YEAR)
                val currentMonth = today.get(Calendar.MONTH)
                val currentDay = today.get(Calendar.DATE)

                val allResults = mutableListOf<ImageItem>()

                val minYear = currentYear - 20

                // Walks from last year down to 20 years ago, 20 years in all, so the nearest years
                // are queried first and fill the quota first.
                for (i in (currentYear - 1) downTo minYear) {
                    val specificDateRange = try {
                        val targetCal = Calendar.getInstance()
                        // With leniency off, setting an impossible date such as February 29 in a
                        // non-leap year does not fail at once; the IllegalArgumentException comes
                        // when fields are computed at timeInMillis, which is why that call sits
                        // inside the try.
                        targetCal.isLenient = false

                        targetCal.apply {
                            set(Calendar.YEAR, i)
                            set(Calendar.MONTH, currentMonth)
                            set(Calendar.DAY_OF_MONTH, currentDay)
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        val startTime = targetCal.timeInMillis

                        val endTime = (targetCal.clone() as Calendar).apply {
                            set(Calendar.HOUR_OF_DAY, 23)
                            set(Calendar.MINUTE, 59)
                            set(Calendar.SECOND, 59)
                            set(Calendar.MILLISECOND, 999)
                        }.timeInMillis

                        Pair(startTime, endTime)
                    } catch (e: IllegalArgumentException) {
                        null
                    }

                    // a date missing in that year (Feb 29) gives null and is skipped
                    if (specificDateRange != null) {
                        val (startTime, endTime) = specificDateRange

                        // Each year may only fill what is left of the 10: if earlier years gave 4
                        // photos the next query asks for 6, and once 10 are held the loop stops
                        // before querying again.
                        val remainingQuota = 10 - allResults.size
                        if (remainingQuota <= 0) break

                        val photosOfYear = repository.queryRecentPhotos(
                            limit = remainingQuota,
                            from = startTime,
                            to = endTime
                        )

                        allResults.addAll(photosOfYear)
                    }
                }
                allResults
            }

            // --- Favorites ---
            MemoryCategory.FAVORITES, MemoryCategory.MY_FAVORITE -> {
                // MediaStore's IS_FAVORITE column exists from API 30 (R); older devices get an
                // empty list instead of a query naming that column.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val projection = arrayOf(
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DATE_ADDED
                    )

                    val selection = "${MediaStore.Images.Media.IS_FAVORITE} = 1"
                    val out = mutableListOf<ImageItem>()

                    queryImages(
                        context = appContext,
                        uri = uri,
                        projection = projection,
                        selection = selection,
                        selectionArgs = null,
                        out = out,
                        limit = 10
                    )
                    out
                } else {
                    emptyList()
                }
            }
        }
        // Final cap for any branch whose source can return more than 10, such as queryMemories.
        return if (result.size > 10) result.take(10) else result
    }

    /**
     * Appends rows to out in DATE_ADDED descending order until out holds limit items; the check
     * uses out.size, so items already in out count toward limit. A null cursor returns with out
     * unchanged.
     */
    private fun queryImages(
        context: Context,
        uri: Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        out: MutableList<ImageItem>,
        limit: Int
    ) {
        try {
            val cursor = context.contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            ) ?: return

            cursor.use {
                // getColumnIndexOrThrow throws IllegalArgumentException for a column missing from
                // the cursor, which the outer catch absorbs before any row is added.
                val idIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dataIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val dateIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)

                while (it.moveToNext() && out.size < limit) {
                    val id = it.getLong(idIndex)
                    val path = it.getString(dataIndex) ?: continue

                    // Rows with a null path, a path containing Screenshot in any case, or a file
                    // no longer on disk are skipped and do not use up the limit.
                    if (path.contains("Screenshot", ignoreCase = true)) continue
                    val file = File(path)
                    if (!file.exists()) continue

                    // MediaStore keeps DATE_ADDED in seconds; multiplying by 1000 gives
                    // milliseconds, the same unit as the Calendar windows in load.
                    val date = it.getLong(dateIndex) * 1000L

                    out.add(
                        ImageItem(
                            path = path,
                            id = id,
                            dateAdded = date
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // a failed query keeps whatever was collected so far
        }
    }
}
