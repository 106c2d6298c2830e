package com.obrinex.libwidget.internal.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.obrinex.libwidget.internal.db.LwWidgetDatabase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.WidgetBackgroundUpdater
import unnamed.WidgetEntity

/**
 * A home-screen widget that shows the current photo of its LwWidgetInfo row, or its placeholder
 * while it has no photo; a tap opens the widget's detail screen.
 */
abstract class LwBaseAppWidgetProvider : AppWidgetProvider() {
    /** The widget type's name, as stored in the widget_size column. */
    abstract val widgetSize: String
    abstract val layoutRes: Int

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
            val paths = info?.imagePaths().orEmpty()
            val views = RemoteViews(context.packageName, layoutRes)
            val path = if (paths.isEmpty()) null else paths[info!!.currentImageIndex % paths.size]
            val bitmap = path?.let { decode(it) }
            views.setOnClickPendingIntent(R.id.lw_iv_base, configureIntent(context, widgetId, info, paths))
            // Shows the photo, or the placeholder when there is none, and updates the widget.
            val show = WidgetBackgroundUpdater(views, R.id.lw_iv_base, 0, appWidgetManager, widgetId, path, null) as suspend (Bitmap?) -> Unit
            withContext(Dispatchers.Main) { if (latestUpdate[widgetId] == turn) show(bitmap) }
        }
    }

    private fun configureIntent(context: Context, widgetId: Int, info: WidgetEntity?, paths: List<String>): PendingIntent {
        val intent = Intent().setClassName(context, "com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity")
            .putExtra("EXTRA_WIDGET_IS_PORTRAIT", info?.widgetShape == "BLOB_PORTRAIT")
            .putStringArrayListExtra("EXTRA_WIDGET_IMAGE_PATHS", ArrayList(paths))
            .putExtra("EXTRA_WIDGET_ID", widgetId)
            .putExtra("EXTRA_WIDGET_SIZE", widgetSize)
            .putExtra("EXTRA_WIDGET_UNCONFIGURED", info == null)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Decodes the photo at about the widget's size: 300 by 450 for MYPHOTO, 300 by 300 otherwise. */
    private fun decode(path: String): Bitmap? {
        val height = if (widgetSize == "MYPHOTO") 450 else 300
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= 300 && bounds.outHeight / (sample * 2) >= height) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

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
    override val layoutRes = R.layout.lw_widget_layout_myphoto
}

class LwWidgetMemoryProvider : LwBaseAppWidgetProvider() {
    override val widgetSize = "MEMORY"
    override val layoutRes = R.layout.lw_widget_layout_memory
}

class LwWidgetPortraitProvider : LwBaseAppWidgetProvider() {
    override val widgetSize = "PORTRAIT"
    override val layoutRes = R.layout.lw_widget_layout_portrait
}
