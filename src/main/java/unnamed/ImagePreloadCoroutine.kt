/*
 * Renders and caches frames ahead of playback for a list of (page, frame count) pairs, one page
 * after another. For each frame it skips cached ones and waits until the prefetcher's budget
 * allows it. It then pauses by the starve distance, renders under the page's lock and stores the
 * bitmap. It stops when the scope is cancelled, rethrowing cancellation, and ends quietly on other
 * exceptions.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Background preload coroutine. Walks the requested pages, caches their frames and paces itself
// with the budget check:
// - Over budget: sleep 30ms
// - Under budget: sleep based on the starve distance (100ms if > 2, 30ms if > 0, else 5ms)
class ImagePreloadCoroutine(
    private val pagesToPreload: ArrayList<Pair<Int, Int>>,
    private val renderPrefetcher: VideoFramePrefetcher,
    private val pendingPreloads: Int
) {

    suspend fun run(scope: CoroutineScope) {
        val epochStart = System.currentTimeMillis()
        var totalPreloaded = 0

        try {
            for ((pageToPreload, toPreloadCount) in pagesToPreload) {
                val currentPage = pageToPreload
                val totalPagesToPreload = toPreloadCount
                val i = renderPrefetcher.layout.offsetOf(currentPage)
                val pageOffset = pendingPreloads

                val animState = Counter()
                while (animState.value < totalPagesToPreload && scope.isActive) {
                    // Cache key for this page's frame: page 3, frame 5 gives 3*10000 + 1000000 + 5
                    // = 1030005.
                    val globalIdx = currentPage * 10000 + 1000000 + animState.value
                    if (renderPrefetcher.frameCache.containsKey(globalIdx)) {
                        animState.value++
                        continue
                    }

                    val playbackPos = renderPrefetcher.position.get()
                    val budgetCheck = renderPrefetcher.hasBudget(currentPage, pageOffset + i + animState.value, playbackPos)
                    if (!budgetCheck) {
                        DelayUtils.delay(30)
                        continue
                    }

                    val starved = renderPrefetcher.getStarveDistance(playbackPos, -1)
                    val preloadSpeed = when {
                        starved > 2 -> 100L
                        starved > 0 -> 30L
                        else -> 5L
                    }
                    DelayUtils.delay(preloadSpeed)

                    val items = (renderPrefetcher.mutexes[currentPage])
                    // Rendering waits for the page's lock and releases it in finally, so a
                    // throwing renderFrame does not leave the page locked.
                    items.awaitResult()
                    val bitmap = try {
                        renderPrefetcher.config.renderFrame(renderPrefetcher.items[currentPage], animState.value,
                            renderPrefetcher.width, renderPrefetcher.height, renderPrefetcher.lookaheadFactor)
                    } finally {
                        items.resume(null)
                    }
                    if (bitmap == null) {
                        // A null frame ends only this page; the loop moves on to the next pair.
                        break
                    }
                    val put = renderPrefetcher.frameCache.put(bitmap, globalIdx)

                    if (put) {
                        totalPreloaded++
                        animState.value++
                    } else {
                        // A rejected put leaves the frame index unchanged, so the same frame is
                        // rendered again after the pause.
                        DelayUtils.delay(30)
                    }
                }
            }
            val elapsed = System.currentTimeMillis() - epochStart
            val finalPos = renderPrefetcher.position.get()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not swallow it and the
            // coroutine ends as cancelled.
            throw e
        } catch (e: Exception) {
            // Preloading is best-effort; other failures just end it.
        }
    }
}
