package unnamed

import com.jalnorex.slideshow.retrofit.api.RetrofitUtil
import com.jalnorex.slideshow.retrofit.api_studio.AIStudioApi
import com.jalnorex.slideshow.retrofit.api_studio.AITemplateResponse
import com.jalnorex.slideshow.retrofit.api_studio.AITemplateSamplesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** What becomes of a content report after one attempt. */
enum class ReportAction { SUCCESS, RETRY, DROP }

/**
 * The content report's rules: a 2xx answer that is not marked unsuccessful is done; no answer
 * (a network failure), a 5xx or a 429 is tried again while attempts remain; any other answer,
 * and a report the server refused with an error code, is dropped.
 */
object ReportOutcomes {
    const val MAX_ATTEMPTS = 3

    @JvmStatic
    fun resolve(statusCode: Int?, success: Boolean?, errorCode: String?, runAttempt: Int): ReportAction {
        if (statusCode != null && statusCode in 200..299) {
            return if (success == false && !errorCode.isNullOrEmpty()) ReportAction.DROP else ReportAction.SUCCESS
        }
        val retryable = statusCode == null || statusCode >= 500 || statusCode == 429
        return if (retryable && runAttempt + 1 < MAX_ATTEMPTS) ReportAction.RETRY else ReportAction.DROP
    }
}

/** The sample photos and results of one AI template; a non-2xx answer fails with its HttpException. */
suspend fun ComponentOwner.getTemplateSamples(templateId: Int): Result<AITemplateSamplesResponse> =
    withContext(Dispatchers.IO) {
        runCatching {
            val response = RetrofitUtil.getInstance().create(AIStudioApi::class.java).getTemplateSamples(templateId).execute()
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            body
        }
    }

/** One page of the AI templates in the given language; a non-2xx answer fails with its HttpException. */
suspend fun ComponentOwner.fetch(lang: String, limit: Int): Result<AITemplateResponse> =
    withContext(Dispatchers.IO) {
        runCatching {
            val response = RetrofitUtil.getInstance().create(AIStudioApi::class.java).getTemplates(lang, limit).execute()
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            body
        }
    }
