/*
 * Finds and delivers media for MySlideActivity. startVideoDownload acts only while mConfigVideo is
 * false, then sets it. Offline, it saves the URL and gen id to preferences. Online, it initializes
 * AppSettings with an HTTP client config and starts a download into MediaFileUtils.outputDir.
 * scanVideoFiles lists that same folder newest first and builds a Video for each .mp4 or image
 * file, using the queried records keyed by absolute path. It pushes the videos to addVideos on
 * Main in batches of 25 and returns the paths that had no queried record.
 */
package unnamed

import android.net.Uri
import com.jalnorex.slideshow.SlideShowApplication
import com.jalnorex.slideshow.data.model.Video
import com.jalnorex.slideshow.features.myslide.MySlideActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoScanner {

    @JvmField
    val videoExtensions: Set<String> = setOf(
        ".mp4"
    )

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)

    @JvmStatic
    fun MySlideActivity.startVideoDownload() {
        // mConfigVideo is set before the online check, so a second call on the same activity does
        // nothing, even after an offline save.
        if (!mConfigVideo && mRawList.isNotEmpty()) {
            mConfigVideo = true
            val app = application as SlideShowApplication
            val url = mRawList
            val genId = mRawIdDownload
            if (!ConnectivityUtils.isOnline(app)) {
                // offline: remember the download so it can be resumed later
                val prefs = app.preferences
                val savedGenId = app.preferences.getString("PREFS_GEN_ID_DOWNLOAD")
                // Each offline call overwrites the previously saved URL and gen id, so only the
                // latest pending download is kept.
                prefs.putString("PREFS_PATH_VIDEO_AI_DOWNLOAD", url)
                prefs.putString("PREFS_GEN_ID_DOWNLOAD", genId)
                return
            }
            val clientBuilder = HttpClientBuilder()
            clientBuilder.connectTimeout(9L)
            clientBuilder.readTimeout(9L)
            clientBuilder.writeTimeout(9L)
            AppSettings.initialize(app, HttpClientConfig(clientBuilder))
            val storage = MediaFileUtils(app)
            // Only the file name of this path is passed on; the directory always comes from
            // MediaFileUtils.outputDir.
            val outputPath = MediaFileUtils.newVideoOutputPath()
            val requestBuilder = AppSettings.download(url, MediaFileUtils.outputDir, File(outputPath).name)
            requestBuilder.priority = 3
            requestBuilder.progressInterval = 50
            val request = requestBuilder.build()
            // no progress is shown for this download
            request.progressListener = LongRangeCallback { _, _ -> }
            request.start(DownloadCallback(app, storage, outputPath, genId, url, 10))
        }
    }

    @JvmStatic
    suspend fun MySlideActivity.scanVideoFiles(
        queriedVideos: HashMap<String, MediaEntry>,
        queriedImages: HashMap<String, MediaEntry>
    ): List<String> {
        val pendingHasIdList = mutableListOf<String>()
        val file = File(MediaFileUtils.outputDir)
        // A missing or non-directory output folder yields an empty list and no addVideos call.
        if (file.exists() && file.isDirectory) {
            val files = file.listFiles()!!
            if (files.size > 1) {
                // Newest first, so the earliest batches shown hold the most recently modified
                // files.
                files.sortWith(compareByDescending { it.lastModified() })
            }
            val batch = mutableListOf<Video>()
            val batchSize = 25
            for (entry in files) {
                // stop as soon as the scan job is no longer active
                if (mRescan?.isActive != true) break
                // Directories and files under 1024 bytes are skipped.
                if (!entry.isFile || entry.length() < 1024) continue

                // Lowercased text after the last dot: "Clip.MP4" gives ".mp4", and a name with no
                // dot gives ".", which matches neither set.
                val extension = "." + entry.name.lowercase(Locale.getDefault()).substringAfterLast(
                    '.', ""
                )
                var video: Video? = null

                // Files that are neither video nor image keep video null and are skipped at the
                // add step.
                if (extension !in videoExtensions) {
                    if (extension in ImageLoadKt.IMAGE_EXTENSIONS) {
                        val path = entry.absolutePath
                        val dbRecord = queriedImages[path]
                        video = Video().apply {
                            name = entry.name
                            this.path = path
                            // Size is in whole kilobytes, truncated: 1536 bytes gives 1.
                            size = (entry.length() / 1024).toInt()
                            dateCreated = dateFormat.format(Date(entry.lastModified()))
                            duration = 0L
                            width = (dbRecord?.width ?: 0L).toInt()
                            height = (dbRecord?.height ?: 0L).toInt()
                            if (dbRecord != null) {
                                id = dbRecord.id
                                uri = dbRecord.uri
                            } else {
                                // Paths without a queried record are returned to the caller and
                                // get a file Uri instead of a stored one.
                                pendingHasIdList.add(entry.absolutePath)
                                uri = Uri.fromFile(entry)
                            }
                        }
                    }
                } else {
                    val path = entry.absolutePath
                    val dbRecord = queriedVideos[path]
                    // fall back to reading the duration from the file; skip unreadable videos
                    val duration = dbRecord?.duration?.takeIf { it > 0 }
                        ?: getAdManager().getDuration(path).takeIf { it > -1 }?.toLong()
                        ?: continue

                    video = Video().apply {
                        name = entry.name
                        this.path = path
                        size = (entry.length() / 1024).toInt()
                        dateCreated = dateFormat.format(Date(entry.lastModified()))
                        this.duration = duration
                        width = (dbRecord?.width ?: 0L).toInt()
                        height = (dbRecord?.height ?: 0L).toInt()
                        if (dbRecord != null) {
                            id = dbRecord.id
                            uri = dbRecord.uri
                        } else {
                            pendingHasIdList.add(entry.absolutePath)
                            uri = Uri.fromFile(entry)
                        }
                    }
                }

                if (video != null) {
                    batch.add(video)
                    if (batch.size >= batchSize) {
                        // The copy goes to Main while batch is cleared and refilled by this loop.
                        val batchCopy = ArrayList(batch)
                        batch.clear()
                        withContext(Dispatchers.Main) {
                            addVideos(batchCopy)
                        }
                    }
                }
            }

            // Flushes the last partial batch, e.g. 7 leftovers after three full batches of 25.
            if (batch.isNotEmpty()) {
                val batchCopy = ArrayList(batch)
                withContext(Dispatchers.Main) {
                    addVideos(batchCopy)
                }
            }
        } else {
            return emptyList()
        }
        // If the scan stopped early, this holds only the unmatched paths seen before it stopped.
        return pendingHasIdList
    }

}
