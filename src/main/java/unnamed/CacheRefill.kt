package unnamed

import android.graphics.Bitmap

private suspend fun SlideshowRenderer.cacheRefill() {
    if (this.width <= 0 || this.height <= 0) return
    for (i in this.clips.indices) {
        val blankPage = ListUtils2.getOrNull(i, this.clips)
        // Only blank pages are prerendered, and only frame 0 of each.
        if (blankPage !is BlankPage) continue
        val keyResult: Int = SlideshowRenderer.cacheKey(i, 0, blankPage)
        if (this.bitmapProvider.contains(keyResult)) continue
        // A failed or null render leaves that page uncached, and the loop moves on to the next
        // page.
        try {
            val bitmap: Bitmap? = this.bitmapGenerator.render(
                blankPage,
                0,
                this.width,
                this.height,
                this.frameRate
            )
            if (bitmap != null) {
                this.bitmapProvider.put(bitmap, keyResult)
            }
        } catch (ignored: Exception) {}
    }
}
