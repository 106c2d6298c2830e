/*
 * Fetches ad topics from the Android TopicsManager. It builds a request, suspends until the
 * callback delivers a response, then copies each topic into a TopicEntry.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val topicsManager: TopicsManager) : ThemeUtils() {

    /**
     * Subclasses may override this. This version sets only the ads SDK name.
     */
    open fun buildTopicsRequest(options: TopicsRequestOptions): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName("com.google.android.gms.ads")
            .build()
    }

    open suspend fun getCurrentTopics(options: TopicsRequestOptions): TopicsResult {
        return requestTopics(this, options)
    }

    companion object {
        suspend fun requestTopics(fetcher: TopicsFetcher, options: TopicsRequestOptions): TopicsResult {
            val buildTopicsRequest: GetTopicsRequest = fetcher.buildTopicsRequest(options)
            // Suspends until ResultCallback resumes the continuation, and cancelling the caller
            // cancels the wait.
            val getTopicsResponse = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                fetcher.topicsManager.getTopics(
                    buildTopicsRequest,
                    DirectExecutor(2),
                    ResultCallback(continuation)
                )
            }
            val arrayList = ArrayList<TopicEntry>()
            // Copies each topic's taxonomy version, model version and ID in order, so an empty
            // response yields an empty result.
            for (topic in getTopicsResponse.topics) {
                arrayList.add(
                    TopicEntry(
                        topic.taxonomyVersion,
                        topic.modelVersion,
                        topic.topicId
                    )
                )
            }
            return TopicsResult(arrayList)
        }
    }
}
