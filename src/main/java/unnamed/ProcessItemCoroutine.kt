/*
 * Forwards the scope and item to processor.processCoroutine and suspends until it returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun processItemCoroutine(
    processor: SlideshowPlayback,
    scope: CoroutineScope,
    item: PlaybackItem
) {
    processor.processCoroutine(scope, item)
}
