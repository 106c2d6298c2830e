/*
 * Walks adjacent page pairs until it finds a pair of image pages with a positive transition-frame
 * count, then decodes the leading frames of the second page into the bitmap cache and
 * frameBitmaps.
 */
package unnamed

import android.graphics.Bitmap

// Prefetches the transition frames of at most one pair of consecutive image pages
internal suspend fun SlideshowRenderer.pageLoop() {
    if (this.width <= 0 || this.height <= 0 || this.pages.size < 2) {
        return
    }
    val lastIndex: Int = ListUtils3.lastIndex(this.pages)
    var processed = 0
    var index = 0
    while (index < lastIndex && processed < 1) {
        // A missing page ends the whole pass, not just this pair.
        val imagePage = ListUtils2.getOrNull(index, this.pages) ?: return
        val nextImagePage = ListUtils2.getOrNull(index + 1, this.pages) ?: return
        if (imagePage is ImagePage && nextImagePage is ImagePage) {
            val transitionFrames: Int = getTransitionFrames(index)
            if (transitionFrames > 0) {
                // Example: duration 2.0 at 30 fps gives 60 frames; with 12 transition frames the
                // count is min(60, 17) = 17.
                var frames: Int = (nextImagePage.duration * this.frameRate).toInt()
                if (frames < 1) {
                    frames = 1
                }
                val frameCount: Int = Math.min(frames, transitionFrames + 5)
                val currentTimeMillis: Long = System.currentTimeMillis()
                var cachedFrames = 0
                var i = 0
                while (i < frameCount) {
                    val keyResult: Int = SlideshowRenderer.frameKey(index + 1, i, nextImagePage)
                    // Frames already cached are counted and not decoded again.
                    if (getBitmapProvider().containsKey(keyResult)) {
                        cachedFrames++
                        i++
                        continue
                    }
                    try {
                        val bitmapRefillFrame: Bitmap? = getBitmapRenderer().decodeFrame(
                            nextImagePage,
                            i,
                            this.width,
                            this.height,
                            this.frameRate,
                            false
                        )
                        if (bitmapRefillFrame != null && !bitmapRefillFrame.isRecycled) {
                            getBitmapProvider().put(bitmapRefillFrame, keyResult)
                            this.frameBitmaps.put(index + 1, bitmapRefillFrame)
                            cachedFrames++
                        }
                    } catch (ignored: Exception) {
                        // A throwing decode abandons the remaining frames of this page, yet the
                        // pair still counts as processed.
                        break
                    }
                    i++
                }
                System.currentTimeMillis()
                // Only pairs with transition frames count here, so pairs with none are passed over
                // and the search continues.
                processed++
            }
        }
        index++
    }
}
