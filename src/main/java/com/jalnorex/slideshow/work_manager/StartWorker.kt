/*
 * Runs as a WorkManager job that starts app startup tasks, sets the theme mode to 0 when the
 * first-open flag is unset, then clears this app's notifications.
 */
package com.jalnorex.slideshow.work_manager

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import unnamed.AppStartup
import unnamed.AppStartupTask
import unnamed.AppSettingManager
import java.util.Objects

class StartWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val appSettingManager: AppSettingManager
) : Worker(context, workerParams) {
    private val appContext = context

    override fun doWork(): Result {
        Objects.toString(Thread.currentThread())
        AppStartup.initialize(appContext, AppStartupTask(appContext))
        // A missing PREFS_FIRST_OPEN key reads as false, so the theme is also set when the flag
        // was never written.
        if (!appSettingManager.prefs.getBoolean("PREFS_FIRST_OPEN", false)) {
            appSettingManager.setInt(0, "PREFS_THEME_MODE")
        }
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted.
        notificationManager.cancelAll()

        return Result.success()
    }
}
