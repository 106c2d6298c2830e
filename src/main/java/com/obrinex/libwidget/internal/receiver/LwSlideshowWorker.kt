/*
 * Run by WorkManager on the lw_slideshow schedule that LwWidgetPinnedReceiver enqueues. For each
 * bound app-widget id whose row has two or more photos, it moves that row's index on and redraws
 * the widget through the provider for its stored type.
 */
package com.obrinex.libwidget.internal.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obrinex.libwidget.internal.db.LwWidgetDatabase
import com.obrinex.libwidget.internal.provider.LwBaseAppWidgetProvider

/** Turns every bound widget with more than one photo to its next photo, back to the first after the last. */
class LwSlideshowWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val dao = LwWidgetDatabase.getInstance(context).widgetDao()
        val manager = AppWidgetManager.getInstance(context)
        // Several ids can share one row, so the set lets each row move only once per run and all
        // of its widgets show the same next photo. Example: 3 photos at index 2 give (2 + 1) % 3 =
        // 0.
        val advanced = hashSetOf<Any?>()
        for (widgetId in dao.boundWidgetIds()) {
            val info = dao.findByWidgetId(widgetId) ?: continue
            val count = info.imagePaths().size
            if (count < 2) continue
            if (advanced.add(info.id)) dao.setCurrentIndex(info.id, (info.currentImageIndex + 1) % count)
            LwBaseAppWidgetProvider.forType(info.widgetSize).updateWidgets(context, manager, intArrayOf(widgetId))
        }
        // Returns success whenever the loop finishes, including when no widget was changed.
        return Result.success()
    }
}
