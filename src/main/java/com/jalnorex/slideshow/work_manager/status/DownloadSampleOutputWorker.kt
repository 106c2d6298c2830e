package com.jalnorex.slideshow.work_manager.status

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalnorex.slideshow.retrofit.api_studio.ComboOutput
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CaseHelper
import unnamed.ComponentOwner
import unnamed.getTemplateSamples

/**
 * Fetches the sample outputs of one AI template (input "template_id") from the server into
 * files/sample_ai/<id>/output/sample_output_<key>.<ext>, the folder where the add-photo screen
 * looks for the result of a sample photo. A file already there is kept; a failed fetch retries.
 */
class DownloadSampleOutputWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    val templateId: Int = inputData.getInt("template_id", 0)

    override suspend fun doWork(): Result {
        if (templateId <= 0) return Result.failure()
        val outputs = ComponentOwner().getTemplateSamples(templateId).getOrNull()?.data?.comboOutputs
            ?: return Result.retry()
        return if (downloadOutputs(outputs)) Result.success() else Result.retry()
    }

    /** Downloads each output that is not on the device yet; true when all of them are there. */
    suspend fun downloadOutputs(outputs: Map<String, ComboOutput>?): Boolean = withContext(Dispatchers.IO) {
        val folder = File(applicationContext.filesDir, CaseHelper.buildSamplePath(templateId, "sample_ai/", "/output"))
        folder.mkdirs()
        outputs.orEmpty().all { (key, output) ->
            val url = output.url ?: return@all true
            val target = File(folder, "sample_output_" + key + "." + url.substringAfterLast(".", "mp4").substringBefore("?"))
            if (target.length() > 0L) return@all true
            try {
                URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                true
            } catch (e: Exception) {
                target.delete()
                false
            }
        }
    }
}
