/*
 * Submits a content report in the background and turns the server's answer into a WorkManager
 * result. doWork reads the request as JSON from the input data. In one case it fills in a content
 * URL from a template sample lookup before posting the request through the report API service.
 * ReportOutcomes.resolve turns the status code, success flag and error code into a ReportAction,
 * and toWorkerResult maps that action to success, retry or failure. Missing or unreadable input
 * returns failure at once.
 */
package com.jalnorex.slideshow.work_manager.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil
import com.jalnorex.slideshow.retrofit.api.auth.AuthTokenHelper
import com.jalnorex.slideshow.retrofit.api.report.ContentReportApiService
import com.jalnorex.slideshow.retrofit.api.report.ContentReportRequest
import com.jalnorex.slideshow.retrofit.api.report.ContentReportResponse
import java.io.IOException
import unnamed.ComponentOwner
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException
import unnamed.PrefsManager
import unnamed.ReportAction
import unnamed.ReportOutcomes
import unnamed.getTemplateSamples

class ContentReportWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params){
    override suspend fun doWork(): Result {
        // A missing key and JSON that Gson cannot parse both end in failure, because a retry would
        // read the same input data again.
        val reportJson = inputData.getString("content_report_request")
        val reportRequest = reportJson?.let {
            try {
                Gson().fromJson(it, ContentReportRequest::class.java)
            } catch (e: JsonParseException) {
                null
            }
        } ?: return Result.failure()
        // A placeholder generation without a content URL is reported with the URL of the AI template sample.
        val resolvedRequest = if (reportRequest.generationId == "00000000-0000-0000-0000-000000000000" &&
            reportRequest.contentUrl.isNullOrEmpty()
        ) {
            // Both the template id and the sample key are required on this path, and a missing one
            // fails the work instead of retrying it.
            val templateId = reportRequest.aiTemplateId ?: return Result.failure()
            // The sample key selects the combo output whose URL is reported.
            val sampleKey = inputData.getString("content_report_sample_key") ?: return Result.failure()
            // fold is called with lambdas that use a bare return, so each such return leaves
            // doWork itself. An empty sample URL fails the work. A lookup error goes through the
            // same action mapping as a submit error.
            val sampleUrl = ComponentOwner().getTemplateSamples(templateId).fold(
                onSuccess = { response ->
                    response.data?.comboOutputs?.get(sampleKey)?.url?.takeIf { it.isNotEmpty() }
                        ?: return Result.failure()
                },
                onFailure = { error ->
                    val statusCode = (error as? HttpException)?.code()
                    // A failure that still carries a 2xx status is dropped.
                    return toWorkerResult(
                        if (statusCode != null && statusCode in 200..299) ReportAction.DROP
                        else ReportOutcomes.resolve(
                            statusCode = statusCode,
                            success = null,
                            errorCode = null,
                            runAttempt = runAttemptCount
                        )
                    )
                }
            )
            // copy keeps every other field of the request and replaces only contentUrl.
            reportRequest.copy(contentUrl = sampleUrl)
        } else {reportRequest}

        // Each branch of this try yields a ReportAction, which the trailing let passes to
        // toWorkerResult.
        return try {
            val service = RetrofitUtil.getInstance().create(ContentReportApiService::class.java)
            val response = service.submit(resolvedRequest)
            // Without a body, the error body is parsed as a report response.
            val responseError = response.body() ?: response.errorBody()?.string()?.let { jsonBad ->
                try {
                    Gson().fromJson(jsonBad, ContentReportResponse::class.java)
                } catch (_: JsonParseException) {
                    // An error body that does not parse leaves both errCode and the success flag
                    // null for resolve.
                    null
                }
            }
            val errCode = responseError?.errorCode
            // A 422 without an error code clears the stored auth token.
            if (response.code() == 422 && errCode.isNullOrEmpty()) {
                // The token is cleared as a side effect. This run's result is still decided below
                // by resolve with status 422.
                AuthTokenHelper.clearToken(PrefsManager(applicationContext), tag = "ContentReportWorker_422")
            }
            ReportOutcomes.resolve(response.code(), responseError?.success, errCode, runAttemptCount)
        } catch (ioError: IOException) {
            // A network failure has no status code, so resolve decides from the attempt count
            // alone.
            ReportOutcomes.resolve(statusCode = null, success = null, errorCode = null, runAttempt = runAttemptCount)
        } catch (unknownError: RuntimeException) {
            unknownError.message
            // Any other runtime error drops the report without a retry.
            ReportAction.DROP
        }.let { toWorkerResult(it) }
    }
    companion object {
        // Maps a report action to the worker result.
        @JvmStatic
        fun toWorkerResult(outcome: ReportAction): Result {
            // This when has no else branch, so it must cover every ReportAction value to compile.
            return when (outcome) {
                ReportAction.SUCCESS -> Result.success()
                ReportAction.RETRY -> Result.retry()
                ReportAction.DROP -> Result.failure()
            }
        }
    }
}
