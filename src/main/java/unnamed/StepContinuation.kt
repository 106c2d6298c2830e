/*
 * Calls runPrefetch on the receiving VideoFramePrefetcher and suspends until it completes.
 */
package unnamed

suspend fun VideoFramePrefetcher.stepContinuation(mode: Byte) {
    runPrefetch()
}
