/*
 * Shows a paywall when the app comes back to the foreground after being in the background.
 * Per-activity callbacks keep currentActivity set to the last activity that was resumed or paused.
 * Process-wide events set wasPaused on ON_PAUSE and check it on ON_START. The paywall is started
 * from currentActivity only if the device is online, that activity is not an ad, paywall or render
 * screen, the user has not purchased, and AppUtils.canShowPaywall agrees.
 */
package com.jalnorex.slideshow.features.paywall

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdActivity
import com.jalnorex.slideshow.features.render.RenderActivity

import unnamed.AppSettingManager
import unnamed.AppUtils

class PaywallBackAppManager(
    val application: Application,
    val appSettingManager: AppSettingManager,
) : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    var wasPaused = false
    var currentActivity: Activity? = null

    /**
     * Both registrations happen at construction, so observing starts as soon as the manager
     * exists; the process observer is what calls onPause and onStart.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        wasPaused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) return
        if (currentActivity is AdActivity || currentActivity is PaywallActivity || currentActivity is RenderActivity) {
            return
        }
        // wasPaused is false at the process's first ON_START, so a cold start never shows the
        // paywall. It is cleared only after a launch, so a return stopped by any earlier check
        // keeps it set for the next return.
        if (!appSettingManager.preferences.getBoolean("PREFS_PURCHASED", false) && wasPaused) {
            if (!AppUtils.canShowPaywall(application, appSettingManager)) return
            currentActivity?.startActivity(
                Intent(currentActivity, PaywallActivity::class.java)
                    .putExtra("EXTRA_IAP_SCREEN", "BackApp"),
            )
            wasPaused = false
        }
    }
}
