/*
 * Holds the settings for one widget slideshow frame and pushes a bitmap into the widget's remote
 * views. updateBitmap picks the image path at index, bundles the settings and the bitmap into a
 * WidgetUpdateParams, and calls updateRemoteViews inside the wy0.b coroutine context.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import com.obrinex.libwidget.internal.receiver.LwSlideshowWorker
import kotlinx.coroutines.withContext

class WidgetBitmapUpdater(
    private val worker: LwSlideshowWorker,
    private val images: List<String>,
    private val index: Int,
    private val totalMs: Int,
    private val maxEdgePx: Int,
    private val internalId: ShapeType2,
    private val elementId: String,
    private val styleId: Int,
    private val direction: Int,
    private val distanceBetweenElements: Int,
    private val appWidgetManager: AppWidgetManager
) {
    suspend fun updateBitmap(bitmap: Bitmap?) {
        val appCtx = worker.context
        // index must lie within images, or this throws IndexOutOfBoundsException before any update
        // is made.
        val path = images[index]
        val param = WidgetUpdateParams(
            worker,
            elementId,
            styleId,
            index,
            direction,
            bitmap,
            distanceBetweenElements,
            internalId,
            images,
            appWidgetManager
        )
        withContext(wy0.b) {
            updateRemoteViews(
                path,
                param,
                totalMs,
                internalId,
                maxEdgePx,
                appCtx,
                0
            )
        }
    }
}
