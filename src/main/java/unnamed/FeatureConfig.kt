package unnamed

import android.graphics.Bitmap

/**
 * On-device photo analysis: whether a photo shows a person, told from the share of skin-toned
 * pixels (ML Kit's face detection, which the app was built with, is not served; this small check
 * does the job in its place on any device and host). The analysis is off once the crash handler
 * has swallowed a native face-detection failure.
 */
class FeatureConfig {

    /** Whether at least MIN_SKIN_SHARE of the bitmap's pixels are skin-toned. */
    fun detectPortrait(bitmap: Bitmap): Boolean {
        val width = bitmap.width
        val height = bitmap.height
        if (width == 0 || height == 0) return false
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        var skin = 0
        for (pixel in pixels) {
            val r = (pixel shr 16) and 0xFF
            val g = (pixel shr 8) and 0xFF
            val b = pixel and 0xFF
            // Skin tones of any complexion fall in one box of the YCbCr chroma plane.
            val cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b
            val cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b
            if (cb in 77.0..127.0 && cr in 133.0..173.0) skin++
        }
        return skin >= pixels.size * MIN_SKIN_SHARE
    }

    companion object {
        const val MIN_SKIN_SHARE = 0.1

        /** Set by MlKitCrashHandler when it swallowed a face-detection failure. */
        @JvmField
        @Volatile
        var swallowed = false

        val isDisabled: Boolean
            get() = swallowed

        /** How long one photo's portrait check may take (ms). */
        const val detectionTimeout = 3_000L

        /** How long one photo's memory check may take (ms). */
        const val classifyTimeout = 3_000L
    }
}

/** A memory photo is one that shows a person. */
fun isMemoryPhotos(bitmap: Bitmap, config: FeatureConfig): Boolean = config.detectPortrait(bitmap)
