package com.jalnorex.slideshow.features.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.features.onboarding.old.onboarding.OnBoardingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ActionHandler2
import unnamed.BaseActivity
import unnamed.MediaFileHelper
import unnamed.PrefsManager
import unnamed.SplashAdHelper
import unnamed.SplashProgress
import unnamed.StartupTask2
import unnamed.StartupTask3
import unnamed.TickerSource
import unnamed.UiEventHandler
import unnamed.emitTicks
import unnamed.getMainActivityClass

/**
 * The launcher. It asks for consent, starts the ads SDK, clears the last run's preview files,
 * copies the bundled effects, frames, songs, watermark frames and transitions into the app's
 * files and measures the screen. The splash progress ticks while the splash interstitial loads and
 * shows it once loaded; then navigateNext opens the onboarding on the first run and the main
 * screen (tabbed or not, by `is_new_main`) after that.
 */
class StartActivity : BaseActivity() {
    @JvmField var isNavigated = false
    /** The splash progress and interstitial that the progress callback (Callback2 8) follows. */
    val progressTracker = SplashProgress()
    val splashHelper by lazy { SplashAdHelper(this) }
    @JvmField var releaseInterstitial = false

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        launchFlag = intent.flags
        StartupTask3(this, 3).run()
        StartupTask3(this, 4).run()
        lifecycleScope.launch { StartupTask2(this@StartActivity, 0).run() }
        lifecycleScope.launch { StartupTask2(this@StartActivity, 1).run() }
        StartupTask3(this, 0).run()
        binding.root.post(StartupTask3(this, 2))
        showAds = !isPurchased
        if (isPurchased) splashHelper.loadState = 2 else splashHelper.loadAd()
        // Each tick moves the splash progress on (Callback2 8), which moves on to the next screen.
        lifecycleScope.launch {
            flow { emitTicks(TickerSource(TICK_MILLIS)) }
                .collect(ActionHandler2(Ref.IntRef(), UiEventHandler(this@StartActivity, 8), 0))
        }
    }

    fun fileManager(): MediaFileHelper = MediaFileHelper().also { it.context = this }

    /** Runs once: later calls do nothing. The extras of the intent that started the app go on. */
    fun navigateNext() {
        if (isNavigated) return
        isNavigated = true
        val next = if (!prefs.isEnabled("PREFS_FIRST_OPEN")) {
            OnBoardingActivity::class.java
        } else {
            getMainActivityClass(PrefsManager(this))
        }
        val intent = Intent(this, next)
        getIntent().extras?.let { intent.putExtras(it) }
        // The main screen offers its create-video invite only when the start screen opened it.
        intent.putExtra("EXTRA_IS_FROM_START_SCREEN", true)
        startActivity(intent)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 100
        /** The old splash's timer period: 80 ticks fill the bar. */
        const val TICK_MILLIS = 100L
        @JvmField var launchFlag = 0
    }
}
