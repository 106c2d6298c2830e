package com.jalnorex.slideshow.features.onboarding.old.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.obrinex.libads.multi.MultiInterstitialAd
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.DispatchLambda
import unnamed.OnboardOneFragment
import unnamed.PrefsManager
import unnamed.ShowAdContinuation
import unnamed.ViewAnimHelper
import unnamed.ViewPagerBinding
import unnamed.getMainActivityClass

/**
 * The onboarding of the first run: two steps, then the interstitial if it has loaded, then the
 * main screen. Finishing it marks the first run as done.
 */
class OnBoardingActivity : BaseActivity() {
    @JvmField var currentStep = 0
    @JvmField var skipAd = false
    @JvmField var interstitialAd: MultiInterstitialAd? = null

    override fun getLayoutId(): Int = R.layout.activity_on_boarding

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        Analytics.logEvent("Onboarding_Show")
        skipAd = isPurchased
        if (!skipAd) {
            interstitialAd = MultiInterstitialAd(this).apply {
                setUnitId("YOUR_ADMOB_ONBOARDING_INTERSTITIAL_UNIT_ID", "YOUR_ONBOARDING_INTERSTITIAL_UNIT_ID_2", "", "")
                setPlacement("INTER_ONBOARDING")
                loadAd()
            }
        }
    }

    /** Two step pages; continue (DispatchLambda 24) goes to the second, then finishes, as skip does. */
    override fun onSetup() {
        val views = binding as ViewPagerBinding
        views.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment = OnboardOneFragment()
        }
        views.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) { currentStep = position }
        })
        views.indicator.setViewPager(views.viewPager)
        ViewAnimHelper.setClickListener(views.btnContinue, DispatchLambda(this, views, 24))
        views.txtSkip.setOnClickListener { finishOnboarding() }
    }

    /** Shows the interstitial when it is ready; ShowAdContinuation then opens the next screen. */
    fun finishOnboarding() {
        prefs.putBoolean("PREFS_FIRST_OPEN", true)
        lifecycleScope.launch { ShowAdContinuation(this@OnBoardingActivity, null, 1.toByte()).invoke(this, null) }
    }

    fun openNextScreen() {
        startActivity(Intent(this, getMainActivityClass(PrefsManager(this))))
        finish()
    }
}
