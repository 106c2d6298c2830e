package com.jalnorex.slideshow.work_manager.status

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil
import com.jalnorex.slideshow.retrofit.api.generation.GenerationApi
import com.jalnorex.slideshow.retrofit.api.generation.GenerationJob
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AiNotificationHelper
import unnamed.AppSettings
import unnamed.Counter
import unnamed.DownloadCallback
import unnamed.MediaFileUtils
import unnamed.PrefsStore

/**
 * Follows one AI generation (input genId, theme_id and type): each run reads the job's status once
 * and retries, on the backoff it was queued with, until the job is completed or failed. A completed
 * job's outputs are downloaded into the app's folder; the result is announced in the preferences
 * the home screen reads and in a notification that opens it.
 */
class CheckStatusRenderVideoWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    val appContext: Context = context.applicationContext
    val jobId: String = inputData.getString("genId") ?: ""
    /** The AI template of the job. */
    val jobIndex: Int = inputData.getInt("theme_id", 0)
    val type: String = inputData.getString("type") ?: "video"
    private val notificationId: Int get() = jobId.hashCode()
    private var outcome: Result? = null

    override suspend fun doWork(): Result = checkStatus(null)

    /** One status read; a job still pending or processing is read again on the next run. */
    suspend fun checkStatus(token: String?): Result {
        if (jobId.isEmpty()) return Result.failure()
        val job = try {
            withContext(Dispatchers.IO) {
                RetrofitUtil.getInstance().create(GenerationApi::class.java).getGenerationStatus(jobId).execute().body()?.data
            }
        } catch (e: Exception) {
            null
        } ?: return Result.retry()
        return when (job.status) {
            "completed" -> checkRenderStatus(job)
            "failed" -> {
                failGeneration("Generation failed", "GENERATION_FAILED")
                outcome ?: Result.failure()
            }
            else -> Result.retry()
        }
    }

    /** Downloads every output of a completed job, then ends with its files or its failure. */
    suspend fun checkRenderStatus(job: GenerationJob?): Result {
        val outputs = job?.outputs.orEmpty()
        if (outputs.isEmpty()) {
            failGeneration("No outputs", "GENERATION_FAILED")
            return outcome ?: Result.failure()
        }
        val isVideo = type == "video"
        val mediaFileUtils = MediaFileUtils(appContext)
        val paths = ArrayList<String>()
        val counter = Counter()
        suspendCancellableCoroutine<Unit> { continuation ->
            outputs.forEachIndexed { index, url ->
                val target = File(if (isVideo) MediaFileUtils.newVideoOutputPath() else MediaFileUtils.newImageOutputPath())
                target.parentFile?.mkdirs()
                AppSettings.download(url, target.parent, target.name).build().start(
                    DownloadCallback("AIOutput", this, target.absolutePath, index, url, paths, mediaFileUtils, counter, outputs.size, continuation)
                )
            }
        }
        return outcome ?: Result.failure()
    }

    /** The outputs are on the device: the home screen and a notification show them. */
    fun finishWithImages(paths: List<String>) {
        val prefs = PrefsStore(appContext)
        prefs.putString("PREFS_PATH_VIDEO_RENDER_AI_SHOW_FOREGROUND_MAIN", paths.first())
        prefs.putString("PREFS_PATHS_AI_RENDER_LIST", paths.joinToString("|"))
        AiNotificationHelper(appContext).showDoneNotification(notificationId, paths.first(), prefs.themeMode == 1, type == "video", ArrayList(paths))
        outcome = Result.success(Data.Builder().putStringArray("paths", paths.toTypedArray()).build())
    }

    /** The job cannot give a result: a notification says so, with the error code. */
    fun failGeneration(message: String, errorCode: String) {
        val prefs = PrefsStore(appContext)
        AiNotificationHelper(appContext).showFailedNotification(notificationId, prefs.themeMode == 1, errorCode, jobIndex, errorCode == "SENSITIVE_CONTENT", type == "video")
        outcome = Result.failure(Data.Builder().putString("error", message).putString("error_code", errorCode).build())
    }
}
