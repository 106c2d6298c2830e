/*
 * Checks the pin broadcast's extras, then holds the broadcast open with goAsync. On an IO
 * coroutine it binds the id to its row, draws that widget and enqueues the slideshow work. The
 * broadcast is finished whether or not those steps throw.
 */
package com.obrinex.libwidget.internal.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.obrinex.libwidget.internal.db.LwWidgetDatabase
import com.obrinex.libwidget.internal.provider.LwBaseAppWidgetProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Told by the launcher that a widget was pinned: binds the new app-widget id to its LwWidgetInfo
 * row (lw_widget_info_id), shows it, and starts turning the widgets' photos.
 */
class LwWidgetPinnedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val infoId = intent.getLongExtra("lw_widget_info_id", -1L)
        // A missing size, an invalid widget id or a negative row id ends the broadcast with
        // nothing written.
        val widgetSize = intent.getStringExtra("lw_widget_size") ?: return
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID || infoId < 0) return
        val pendingResult = goAsync()
        val provider = LwBaseAppWidgetProvider.forType(widgetSize)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Binding comes first so that updateWidgets' findByWidgetId finds the row for this
                // id; drawn before it, the widget would get the placeholder.
                LwWidgetDatabase.getInstance(context).widgetDao().bind(widgetId, infoId)
                provider.updateWidgets(context, AppWidgetManager.getInstance(context), intArrayOf(widgetId))
                // KEEP leaves an already scheduled lw_slideshow work untouched, so later pins do
                // not restart its timer. The initial delay puts the first turn one full 15-minute
                // period after the first pin.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "lw_slideshow", ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(LwSlideshowWorker::class.java, 15L, TimeUnit.MINUTES)
                        .setInitialDelay(15L, TimeUnit.MINUTES).build()
                )
            } finally {
                // Runs even when binding, drawing or enqueuing throws, so the held broadcast is
                // always ended.
                provider.finishSafely(pendingResult)
            }
        }
    }
}
