package com.obrinex.libwidget.internal.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Bitmap
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.obrinex.libwidget.internal.db.LwWidgetDatabase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ShapeType2
import unnamed.WidgetBackgroundUpdater
import unnamed.WidgetHelper

/**
 * A home-screen widget that shows the current photo of its LwWidgetInfo row, or its placeholder
 * while it has no photo; a tap opens the widget's detail screen.
 */
abstract class LwBaseAppWidgetProvider : AppWidgetProvider() {
    /** The widget type's name, as stored in the widget_size column. */
    abstract val widgetSize: String

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The widget update is given at most 8 seconds.
                withTimeoutOrNull(8000L) { updateWidgets(context, appWidgetManager, appWidgetIds) }
            } finally {
                finishSafely(pendingResult)
            }
        }
    }

    suspend fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) = withContext(Dispatchers.IO) {
        val dao = LwWidgetDatabase.getInstance(context).widgetDao()
        for (widgetId in appWidgetIds) {
            // The launcher's first update, the pin callback's and the slideshow's turn may come
            // together: only the one that started last is shown, never an older photo after it.
            val turn = updateCount.incrementAndGet().also { latestUpdate[widgetId] = it }
            val info = dao.findByWidgetId(widgetId)
            val shape = info?.let { ShapeType2.valueOf(it.widgetShape) } ?: ShapeType2.SQUARE
            val paths = info?.imagePaths().orEmpty()
            val views = WidgetHelper.createWidgetLayout(context, widgetSize)
            val path = if (paths.isEmpty()) null else paths[info!!.currentImageIndex % paths.size]
            views.setOnClickPendingIntent(R.id.lw_iv_base, WidgetHelper.createConfigureIntent(context, widgetId, widgetSize, shape, paths, info == null))
            // Shows the photo, or the placeholder when there is none, and updates the widget.
            val show = WidgetBackgroundUpdater(views, R.id.lw_iv_base, 0, appWidgetManager, widgetId, path, null) as suspend (Bitmap?) -> Unit
            val shown: suspend (List<Bitmap>) -> Unit = { bitmaps -> withContext(Dispatchers.Main) { if (latestUpdate[widgetId] == turn) show(bitmaps.firstOrNull()) } }
            // The photo shown now, decoded at about the widget type's size.
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> WidgetHelper.loadWidgetImages(context, widgetSize, 1, widgetId, shape, shown as Function2<Any?, Any?, Any?>, asJava(cont)) }
        }
    }

    /** The caller's continuation, typed as the Java suspend helpers (WidgetHelper's) take it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> asJava(continuation: Any): T = continuation as T

    fun finishSafely(pendingResult: BroadcastReceiver.PendingResult?) {
        try {
            pendingResult?.finish()
        } catch (e: IllegalStateException) {
        }
    }

    companion object {
        private val updateCount = AtomicInteger()
        private val latestUpdate = ConcurrentHashMap<Int, Int>()

        /** MYPHOTO and MEMORY have their own providers; any other type is a portrait widget. */
        @JvmStatic
        fun forType(widgetSize: String): LwBaseAppWidgetProvider = when (widgetSize) {
            "MYPHOTO" -> LwWidgetMyPhotoProvider()
            "MEMORY" -> LwWidgetMemoryProvider()
            else -> LwWidgetPortraitProvider()
        }
    }
}

class LwWidgetMyPhotoProvider : LwBaseAppWidgetProvider() {
    override val widgetSize = "MYPHOTO"
}

class LwWidgetMemoryProvider : LwBaseAppWidgetProvider() {
    override val widgetSize = "MEMORY"
}

class LwWidgetPortraitProvider : LwBaseAppWidgetProvider() {
    override val widgetSize = "PORTRAIT"
}
