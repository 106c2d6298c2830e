/*
 * Renders frames of one page through the layout's renderer and stores them in the layout's frame
 * cache. Each render first calls awaitResult on the page's handle and then calls resume(null) in a
 * finally block, so the handle is released even when rendering throws. After the first frame, a
 * loop advances count and checks the playback position, readyUntil and the budget before each
 * further frame. Each frame that is cached or already present is reported to the layout through
 * markReady.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Renders the first frame of a page while holding that page's lock and caches it.
 * It then keeps rendering the following frames while the scope is active and the
 * playback position has not reached the slot. The pace depends on the layout's
 * budget and starvation distance.
 * Failures other than cancellation end the work silently.
 */
internal class BitmapLoadCoroutine(
    private val layout: VideoFramePrefetcher,
    private val pageIndex: Int,
    private val sampleSize: Int,
    private val slotIndex: Int,
    private val maxRetries: Int,
    private val batchSize: Int,
    private val request: ImagePage,
) {
    /**
     * The scope is used only to test isActive between frames. CancellationException is rethrown so
     * that cancellation reaches the caller, while any other Exception just returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val renderer = layout.config
            val readyUntil = layout.readyUntil
            val position = layout.position
            val handles = layout.mutexes
            val cache = layout.frameCache
            val handle = handles[pageIndex]

            val started = System.currentTimeMillis()
            handle.awaitResult()
            // The first render passes timeoutMs = 0, and a null result ends the task before
            // anything is cached.
            var bitmap: Bitmap? = try {
                renderer.render(
                    request = request,
                    timeoutMs = 0,
                    width = layout.width,
                    height = layout.height,
                    lookaheadFactor = layout.lookaheadFactor,
                )
            } finally {
                handle.resume(null)
            }
            System.currentTimeMillis() - started

            if (bitmap == null) {
                return
            }

            // The first frame is stored under sampleSize, and the slot is marked ready only when
            // put returns true.
            if (cache.put(bitmap, sampleSize)) {
                layout.markReady(pageIndex, slotIndex)
            }

            var count = 1
            while (count < maxRetries && scope.isActive) {
                val current = position.get()
                if (current >= slotIndex) {
                    break
                }
                // Never run further ahead than the frames known to be ready
                val framesAhead = maxOf(0, readyUntil[pageIndex] - slotIndex + 1)
                // For example, with readyUntil[pageIndex] = 12 and slotIndex = 10, framesAhead is
                // 3, so a count of 5 drops to 3.
                if (framesAhead < count) {
                    count = framesAhead
                }
                // Without budget the task waits 30 ms and checks again, and count does not change.
                if (!layout.hasBudget(pageIndex, slotIndex + count, current)) {
                    delay(30L)
                    continue
                }
                // Adaptive delay based on starvation
                val starvation = layout.getStarveDistance(current, pageIndex)
                val delayMs = when {
                    starvation > 2 -> 100L
                    starvation > 0 -> 30L
                    else -> 10L
                }
                delay(delayMs)

                // For example, pageIndex 3 with count 2 gives the key 1030002.
                val tableNumber = pageIndex * 10000 + 1000000 + count
                // A frame that is already cached is marked ready and skipped without rendering.
                if (cache.containsKey(tableNumber)) {
                    layout.markReady(pageIndex, slotIndex + count)
                    count++
                    continue
                }

                System.currentTimeMillis()
                val frameHandle = handles[pageIndex]
                frameHandle.awaitResult()
                val frame: Bitmap? = try {
                    // Here timeoutMs carries count, the frame's offset from the first frame.
                    renderer.render(
                        request = request,
                        timeoutMs = count,
                        width = layout.width,
                        height = layout.height,
                        lookaheadFactor = layout.lookaheadFactor,
                    )
                } finally {
                    frameHandle.resume(null)
                }
                System.currentTimeMillis()
                if (frame != null && cache.put(frame, tableNumber)) {
                    layout.markReady(pageIndex, slotIndex + count)
                }
                count++
            }

            System.currentTimeMillis()
            position.get()
            readyUntil[pageIndex]
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
    }
}
