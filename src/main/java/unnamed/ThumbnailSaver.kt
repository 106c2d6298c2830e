/*
 * Renders one bitmap for a page through the host's generator and stores a non-null result in
 * bitmapProvider under requestId. requestId is removed from decodingIndices on every path: after a
 * success or a caught Exception, and before any other Throwable is rethrown.
 */
package unnamed

suspend fun saveThumbnail(host: SlideshowRenderer, source: Page, width: Int, height: Int, rotation: Int, requestId: Int, sampleSize: Int) {
    try {
        System.currentTimeMillis()
        val generator = host.bitmapGenerator
        val bitmap = generator.generate(source, width, height, rotation, host.frameRate)
        if (bitmap != null) {
            host.bitmapProvider.put(bitmap, requestId)
        }
        System.currentTimeMillis()
    } catch (e: Exception) {
        // a failed render is skipped; the index is still released below
    } catch (throwable: Throwable) {
        host.decodingIndices.remove(requestId)
        throw throwable
    }
    host.decodingIndices.remove(requestId)
}
