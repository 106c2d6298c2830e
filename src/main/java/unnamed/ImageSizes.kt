package unnamed

import android.content.Context

/** Sizes the home strip's photos are decoded at. */
object ImageSizes {
    /** The strip shows three cards a screen width (speedyRatioLayout 3.0). */
    @JvmStatic
    fun thumbnailWidth(context: Context): Int = context.resources.displayMetrics.widthPixels / 3
}
