/*
 * Decodes frame 0 of each blank page into the bitmap cache at the renderer's current width, height
 * and frame rate, skipping pages whose frame key is already cached.
 */
package unnamed

import android.graphics.Bitmap

internal suspend fun SlideshowRenderer.cacheRefill() {
    if (this.width <= 0 || this.height <= 0) return
    for (i in this.pages.indices) {
        val blankPage = ListUtils2.getOrNull(i, this.pages)
        if (blankPage !is BlankPage) continue
        val keyResult: Int = SlideshowRenderer.frameKey(i, 0, blankPage)
        if (getBitmapProvider().containsKey(keyResult)) continue
        try {
            val bitmap: Bitmap? = getBitmapRenderer().decodeFrame(
                blankPage,
                0,
                this.width,
                this.height,
                this.frameRate,
                false
            )
            if (bitmap != null) {
                getBitmapProvider().put(bitmap, keyResult)
            }
        } catch (ignored: Exception) {}
    }
}
