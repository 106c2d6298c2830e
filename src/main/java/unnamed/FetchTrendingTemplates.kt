/*
 * Loads the trending templates in up to two requests: a first page of 999, then one larger request
 * when the reported total is bigger than what came back. Every exit clears the loading flag. The
 * result is cached only if no follow-up request failed, and it is shown only while category is 0.
 */
package unnamed

import com.jalnorex.slideshow.retrofit.api_studio.AITemplateResponse

suspend fun AiStudioViewModel2.fetchTrendingTemplates(query: String) {
    if (!ensureAuthToken("trending", 0)) {
        loadingState.value = false
        return
    }
    val result = helper.fetch(query, 999)
    val response = result.getOrNull()
    if (response == null || !response.success) {
        loadingState.value = false
        val error = result.exceptionOrNull()
        publishError(0, error?.let { errorMessage(it) } ?: "API returned success=false")
        return
    }
    val total = response.total
    val dataSize = response.data?.size ?: 0
    var isFinalFetch = true
    var resolvedResponse: AITemplateResponse = response
    // A total of 1500 with 999 items refetches 1500, and a total of 3000 refetches 2000.
    if (total != null && total > dataSize) {
        // The first page is incomplete: request everything at once, capped at 2000 items.
        val nextLimit = if (total > 2000) 2000 else total
        val fullPageResult = helper.fetch(query, nextLimit)
        val fullPageResponse = fullPageResult.getOrNull()
        if (fullPageResponse == null || !fullPageResponse.success) {
            // The first page is still shown, but flagState becomes true and the cache keeps its
            // old contents.
            isFinalFetch = false
        } else {
            resolvedResponse = fullPageResponse
        }
    }
    loadingState.value = false
    val trending = resolvedResponse.data?.map { importStudioApi(it) } ?: emptyList()
    if (isFinalFetch) {
        cachedTemplates = trending
    }
    if (category == 0) {
        errorState.value = null
        trendingData.value = trending
    }
    flagState.value = !isFinalFetch
}
