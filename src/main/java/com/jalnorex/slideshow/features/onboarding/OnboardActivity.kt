/*
 * Runs the onboarding pager. Both Continue controls move from the first page to the next, and from
 * any later page they request media access (API 34+) or storage access. When the permission result
 * arrives, the activity chooses between the library and the main screen. It goes there at once if
 * ads are removed or an interstitial is already loaded; otherwise it shows a loading overlay and
 * waits for the ad on a background coroutine. The ad's close callback uses the same goToLibrary
 * flag to pick the screen. Both the billing manager and the interstitial are created during setup
 * and released in onDestroy.
 */
package com.jalnorex.slideshow.features.onboarding

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.SlideShowApplication
import com.jalnorex.slideshow.features.library.LibraryActivity
import com.jalnorex.slideshow.features.main.MainActivity
import unnamed.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityOnBoardingBinding
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.InterstitialAdManager
import unnamed.OnboardPagerAdapter
import unnamed.WaitState
import unnamed.applyActivityStyle
import unnamed.hide
import unnamed.setGone
import unnamed.setOnClick
import unnamed.setOnboardingPending
import unnamed.setVisible

class OnboardActivity : BaseActivity<ActivityOnBoardingBinding>() {
    companion object {
        const val START_INDEX = 0

        /**
         * Both Continue controls call this. On page 0 it only moves to page 1. On page 1 or later
         * it sets showingFinalPage and requests permissions: API 34+ uses request code 111 and
         * older versions use 112. onRequestPermissionsResult accepts both codes.
         */
        @JvmStatic
        fun advanceOrRequestPermission(activity: OnboardActivity) {
            if (activity.binding.viewPager.currentItem < 1) {
                activity.binding.viewPager.currentItem++
            } else {
                activity.showingFinalPage = true
                if (Build.VERSION.SDK_INT >= 34) {
                    activity.appState.requestMediaPermissions(activity, activity.prefs, activity.permissionRequestCodeSecond)
                } else {
                    activity.appState.requestStoragePermissions(activity, activity.prefs, activity.permissionRequestCodeFirst)
                }
            }
        }
    }

    var interstitialAd: InterstitialAdManager? = null
    var billingManager: BillingManager? = null
    /**
     * Read by openLibrary to decide whether to add the limited-image extra, and reset to false
     * there after the library starts.
     */
    var showingFinalPage = false
    /**
     * Set to true only in onRequestPermissionsResult. Both the immediate route and the ad-closed
     * route read it.
     */
    var goToLibrary = false

    val permissionRequestCodeFirst = 112
    val permissionRequestCodeSecond = 111

    override fun layoutId(): Int {
        applyActivityStyle()
        return R.layout.activity_on_boarding
    }

    override fun onPreInit() {
        applyWindowFlags()
        // Onboarding stays marked as pending until the interstitial's onAdClosed callback clears
        // it.
        prefs.setOnboardingPending(true)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // When the extra is absent the default is true, so billing connects. PaywallListener
        // ignores every callback.
        if (intent.getBooleanExtra("EXTRA_INIT_BILLING", true)) {
            billingManager = BillingManager(this, prefs, PaywallListener()).also { it.connect() }
        }
    }

    override fun initViews() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        if (analyticsTracker != null) {
            Analytics.logEvent("Onboarding_Show")
        }
        loadInterstitialAd()

        prefs.putBoolean("PREFS_CAN_SHOW_INTER_MAIN", true)

        val adapter = OnboardPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        // A limit of 3 keeps the fragments of neighbouring pages alive instead of recreating them
        // while swiping.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Page 0 hides the privacy text and shows "continue". Any later page shows the privacy
            // text and the create label, and swaps the decor image for the photo.
            override fun onPageSelected(position: Int) {
                if (position < 1) {
                    binding.txtPrivacy.hide()
                    binding.btnContinue.setText(R.string.continue_)
                } else {
                    binding.txtPrivacy.setVisible()
                    binding.btnContinue.setText(R.string.create_slideshow)
                    binding.imgPhoto.setVisible()
                    binding.imgDecor.visibility = View.GONE
                }
            }
        })

        binding.llContinue.setOnClick { advanceOrRequestPermission(this) }
        binding.btnContinue.setOnClick { advanceOrRequestPermission(this) }
    }

    override fun bindData() {
        binding.isFirstLaunch = prefs.isFirstLaunch()
    }

    override fun onDataReady() {
        setupToolbar()
        bindData()
    }

    fun loadInterstitialAd() {
        // Starts from premium status. The load callbacks below then overwrite it with whether an
        // ad actually loaded.
        adsEnabled = !appState.isPremium()
        if (isAdRemoved()) return

        interstitialAd = InterstitialAdManager(this, prefs, object : InterstitialAdManager.Callback {
            override fun onAdLoaded() {
                adsEnabled = true
            }

            override fun onAdFailedToLoad() {
                adsEnabled = false
            }

            // Follows the same routing as the immediate path in onRequestPermissionsResult:
            // library if goToLibrary is set, otherwise MainActivity with CLEAR_TOP.
            override fun onAdClosed() {
                prefs.setOnboardingPending(false)
                if (goToLibrary) {
                    openLibrary()
                } else {
                    val intent = Intent(this@OnboardActivity, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                    finish()
                }
                (application as SlideShowApplication).onboardingDone = true
            }
        })

        if (!appState.isPremium() || isAdRemoved()) {
            interstitialAd?.loadMode = 2
        } else {
            interstitialAd?.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        }
    }

    fun openLibrary() {
        val intent = Intent(this, LibraryActivity::class.java)
        // The limited-image extra is added only when all four conditions hold: API 34+, the
        // request came from the final page, images are limited, and there is no full access.
        if (Build.VERSION.SDK_INT >= 34 && showingFinalPage && appState.isImageLimited() && !appState.hasFullAccess()) {
            intent.putExtra("EXTRA_IS_LIMIT_IMAGE", true)
        }
        intent.putExtra("EXTRA_FROM_ONBOARD", true)
        startActivity(intent)
        hideLoadingIndicator()
        showingFinalPage = false
        binding.layoutLoadingAds.clLoadAds.setGone()
        finish()
    }

    /**
     * Back always returns to MainActivity with CLEAR_TOP, on any page, and shows no interstitial.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // The ad and billing resources held by this screen are released before the superclass
        // teardown.
        billingManager?.release()
        interstitialAd?.release()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Permission results with any other request code are left to the superclass only.
        if (requestCode != permissionRequestCodeFirst && requestCode != permissionRequestCodeSecond) return

        // Limited image access also counts. If neither check passes, goToLibrary stays false and
        // the user goes to MainActivity.
        if (appState.hasMediaPermission() || appState.isImageLimited()) {
            goToLibrary = true
        }

        // No waiting is needed when ads are removed or an interstitial is already loaded, so
        // navigation happens at once.
        if (isAdRemoved() || interstitialAd?.isAdLoaded() == true) {
            if (goToLibrary) {
                openLibrary()
            } else {
                val intent = Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
                finish()
            }
            return
        }

        // Otherwise the overlay stays visible while the wait below runs.
        binding.layoutLoadingAds.clLoadAds.setVisible()
        binding.layoutLoadingAds.txtLoading.setVisible()
        binding.layoutLoadingAds.txtContainAds.setVisible()

        // Falls back to 40 when the stored value is missing or not a number
        var maxWaitTime = 40L
        try {
            // The stored string is multiplied by ten. For example, a stored "6" gives 60 and the
            // default "4" gives 40. A non-numeric value throws, and the catch keeps 40.
            maxWaitTime = prefs.sharedPreferences.getString("count_time_wait_ads_onboarding", "4")!!.toLong() * 10
        } catch (e: Exception) {
        }
        val waitState = WaitState()

        // lifecycleScope cancels this coroutine when the activity is destroyed. waitForAds runs on
        // the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            waitForAds(waitState, maxWaitTime)
        }
    }

    override fun reloadAds() {
        // Reloads only while ads are enabled and not removed.
        if (adsEnabled && !isAdRemoved()) {
            loadInterstitialAd()
        }
    }

    /**
     * Every callback is a no-op, so billing events do not change this screen.
     */
    class PaywallListener : BillingManager.Listener {
        override fun onBillingConnected() {}
        override fun onPurchaseChecked(isPro: Boolean, justBecamePro: Boolean) {}
        override fun onBillingError() {}
    }
}
