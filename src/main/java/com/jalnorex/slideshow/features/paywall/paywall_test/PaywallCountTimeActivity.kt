/*
 * Shows a subscription paywall whose price text and call-to-action come from Google Play product
 * details, with a countdown timer. onCreate counts the visit, logs analytics, picks the product id
 * from an intent extra and asks IapUtils for details. IapUtils answers through the IapListener,
 * whose onInitComplete fills the price views and starts the timer. The network state decides
 * between the loading, retry and no-internet states, and onNetworkRestored reloads. iapUtils must
 * be assigned before refreshPaywallState runs, because that call queries through it.
 */
package com.jalnorex.slideshow.features.paywall.paywall_test

import android.content.Intent
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.SlideShowApplication
import com.jalnorex.slideshow.features.main.MainActivity
import com.jalnorex.slideshow.features.paywall.IapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityPaywallCountimeBinding
import unnamed.AdCloseCallback
import unnamed.AnalyticsEvent
import unnamed.AnalyticsLogger
import unnamed.BaseActivity
import unnamed.DismissTask
import unnamed.NoInternetDialog
import unnamed.PaywallCountDownTimer
import unnamed.PaywallView
import unnamed.PrivacyLinkHelper
import unnamed.ReloadTask
import unnamed.ShowTask
import unnamed.animate
import unnamed.click
import unnamed.gone
import unnamed.hide
import unnamed.paywallEvent
import unnamed.show
import java.text.SimpleDateFormat
import java.time.Period
import java.util.Date
import java.util.Locale

class PaywallCountTimeActivity : BaseActivity<ActivityPaywallCountimeBinding>(), PaywallView {
    private lateinit var iapUtils: IapUtils
    private var paywallShowCount = 0
    /**
     * Default product id; also the fallback when the intent extra is missing or names an id
     * outside iapUtils.productIds.
     */
    private var selectedProductId = "sub_1week_7days_2024"
    /**
     * Stays empty unless a free infinite-recurring phase is found, and is passed unchanged to
     * launchBillingFlow.
     */
    private var offerToken = ""
    private var hasFreeTrial = false
    /**
     * 240000 ms is four minutes, the length given to the countdown timer.
     */
    private var countdownMillis = 240000L

    private var screenName: String? = ""
    private var countDownTimer: PaywallCountDownTimer? = null

    private var needsDelayedReload = false
    private var pendingOnlineEvent = false
    private var pendingConnectEvent = false

    private var isReady = false
    private var isPurchaseLaunched = false
    private var noInternetShown = false
    private var noInternetDialog: NoInternetDialog? = null

    private val privacyLinkHelper = PrivacyLinkHelper()

    override fun getLayoutResId() = R.layout.activity_paywall_countime

    override fun onCreate() {
        // Lifetime count of paywall openings, read and stored back incremented, so the first visit
        // reads 0 and writes 1.
        paywallShowCount = appSettings.getInt("PREFS_PAYWALL_SHOW")
        appSettings.putInt(paywallShowCount + 1, "PREFS_PAYWALL_SHOW")

        screenName = intent.getStringExtra("EXTRA_IAP_SCREEN")
        analytics?.log(AnalyticsEvent("Paywall_1_Show", bundleOf("from_screen" to screenName)))
        analytics?.log(paywallEvent(screenName))

        binding.bindTo(this)

        val iapListener = object : IapUtils.IapListener {
            // Runs on Main because it changes views. The early returns for failure, cached data
            // and a missing product all come before the timer starts, so the countdown only runs
            // once product details were read here.
            override fun onInitComplete(success: Boolean, hasLocalCache: Boolean) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (!success) {
                        analytics?.log("Paywall_1_LoadingFail_Show")
                        showNoInternetDialog()
                        return@launch
                    }

                    // With cached data only the loading and failure views are cleared; prices are
                    // not redrawn and no timer starts.
                    if (hasLocalCache) {
                        reloadPriceOnline()
                        return@launch
                    }

                    val productDetails = iapUtils.getProductDetails(selectedProductId) ?: run {
                        showRetryState()
                        return@launch
                    }
                    // Trial length put into the text; stays 3 unless a free phase sets it.
                    var trialDays = 3

                    productDetails.subscriptionOfferDetails?.let { offers ->
                        offers.forEach { offer ->
                            // A free phase is the trial; its length comes from the ISO period, with known fallbacks
                            offer.pricingPhases.pricingPhaseList.forEach { phase ->
                                if (phase.priceAmountMicros == 0L &&
                                    phase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING
                                ) {
                                    val period = phase.billingPeriod
                                    // Period counts a month as 30 days and, through toTotalMonths,
                                    // a year as 12 months, so P1W gives 7, P1M gives 30 and P1Y
                                    // gives 360. The when-table is used only if parsing throws.
                                    trialDays = runCatching {
                                        val p = Period.parse(period)
                                        p.toTotalMonths()
                                            .let { months ->
                                                (p.days + months * 30).toInt()
                                            }
                                    }.getOrElse {
                                        when (period) {
                                            "P1W" -> 7
                                            "P3D" -> 3
                                            else -> 0
                                        }
                                    }
                                    // If several offers have a free phase, the last one visited
                                    // sets offerToken and trialDays.
                                    hasFreeTrial = true
                                    offerToken = offer.offerToken
                                }
                            }

                            // This pass runs once for each outer offer and walks every offer
                            // again, so the views are rewritten several times and the last paid
                            // phase visited sets the final text. hasFreeTrial never turns back to
                            // false, so the trial wording wins if any offer has a free phase.
                            offers.forEach { pricedOffer ->
                                pricedOffer.pricingPhases.pricingPhaseList.forEach { phase ->
                                    if (phase.priceAmountMicros == 0L && phase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING)
                                        // Acts as continue, skipping the free phase so that only
                                        // paid phases set the price.
                                        return@forEach

                                    val price = iapUtils.formatPrice(phase.formattedPrice)
                                    binding.txtCTA.show()
                                    binding.txtCTA.animate(this@PaywallCountTimeActivity)
                                    binding.lavLoadingPrice.gone()
                                    binding.txtPrice.show()
                                    binding.txtLoadFailed.hide()
                                    val cycle = phase.billingPeriod
                                    // Matched by substring; any other period, e.g. P3M, leaves
                                    // perUnit empty.
                                    val perUnit = when {
                                        cycle.contains("P1W") -> "$price/${getString(R.string.week)}"
                                        cycle.contains("P1M") -> "$price/${getString(R.string.month)}"
                                        cycle.contains("P1Y") -> "$price/${getString(R.string.year)}"
                                        else -> ""
                                    }

                                    if (hasFreeTrial) {
                                        var fmt = getString(R.string.price_free)
                                        // Every "3" in the resource text becomes trialDays, e.g.
                                        // 7, before perUnit fills the format slot.
                                        fmt = fmt.replace("3", "$trialDays")
                                        val priceText = String.format(fmt, perUnit)
                                        binding.clPrice.show()
                                        binding.txtPrice.text = priceText
                                        binding.txtCTA.text = getString(R.string.start_free_trail)
                                    } else {
                                        binding.clPrice.gone()
                                        binding.txtCTA.text = getString(R.string.subscribe)
                                        binding.txtCTA.show()
                                        // trialDays is only changed together with hasFreeTrial, so
                                        // here it is still 3 and the swap leaves the text as it
                                        // was.
                                        val fmt = getString(R.string.just_price_sub).replace("3", "$trialDays")
                                        val priceText = String.format(fmt, perUnit)
                                        binding.txtPrice.text = priceText
                                        binding.txtPrice.show()
                                        binding.txtCTA.text = getString(R.string.subscribe)
                                        binding.txtCTA.show()
                                        binding.txtLoadFailed.hide()
                                        binding.txtCTA.animate(this@PaywallCountTimeActivity)
                                    }
                                }
                            }
                        }
                    }
                    // Also started when no paid phase was found, as long as product details were
                    // read.
                    countDownTimer =
                        PaywallCountDownTimer(this@PaywallCountTimeActivity, countdownMillis)
                            .apply { start() }
                }
            }

            override fun onError() {
                lifecycleScope.launch(Dispatchers.Main) {
                    showRetryState()
                }
            }

            override fun onBillingReady() {
                // Skipped when the activity is not alive; otherwise the task is run through
                // runOnUiThread.
                if (isActivityAlive()) {
                    runOnUiThread(ReloadTask(this@PaywallCountTimeActivity, 10))
                }
            }
        }

        // Must be assigned before refreshPaywallState below, which calls queryProductDetails on
        // this lateinit property.
        iapUtils = IapUtils(this, appSettings, iapListener)

        val intent = intent
        // The extra holds "<variant>__<product id>"
        val delimitedData = intent.getStringExtra("EXTRA_SCREEN_AND_PRICE")
        val test = delimitedData?.split("__")

        // The second segment is the product id, e.g. "_1__sub_x" gives sub_x; a missing extra
        // falls back to the default id.
        val priceInfo = delimitedData?.split("__")?.get(1) ?: "sub_1week_7days_2024"
        selectedProductId = priceInfo
        if (priceInfo !in iapUtils.productIds) {
            selectedProductId = "sub_1week_7days_2024"
        }

        refreshPaywallState()

        val application = application as SlideShowApplication
        // Logged only when remote config is enabled and the first segment is "_1".
        if (application.remoteEnabled && !test.isNullOrEmpty() && test[0] == "_1") {
            analytics?.log("Remote_Paywall_Success")
        }
    }

    override fun bindListeners() {
        initBaseListeners()
        PrivacyLinkHelper().bindPrivacyLink(this, binding.txtPrivacy, appSettings)
        binding.btnClose.setOnClickListener {
            onCloseClicked()
        }
        // The same handler runs whether the button reads subscribe, free trial or retry, so a tap
        // launches billing with the current product and offer token, which is empty when no trial
        // offer was found.
        binding.txtCTA.click {
            iapUtils.launchBillingFlow(
                this@PaywallCountTimeActivity,
                selectedProductId,
                offerToken
            )
        }
    }

    override fun updateSettingsUi() {
        binding.settings = appSettings.getSettings()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns iapUtils.
     */
    fun getIapUtils() = iapUtils

    fun refreshPaywallState() {
        // CTA and price start hidden. Online, the loading animation shows until onInitComplete or
        // onError replaces it; offline, the no-internet state is shown instead.
        binding.txtCTA.gone()
        binding.txtPrice.gone()
        if (networkMonitor.isConnected()) {
            noInternetShown = false
            binding.txtPrice.show()
            binding.lavLoadingPrice.show()
            binding.txtLoadFailed.hide()
            iapUtils.queryProductDetails()

            // The key is today's date as MM/dd/yyyy in the default locale, so each calendar day
            // gets its own counter.
            val todayKey = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(Date())
            val todayCount = appSettings.getInt(todayKey)
            appSettings.putInt(todayCount + 1, todayKey)
        } else {
            showNoInternetDialog()
        }
    }

    override fun applyRootView() {
        return setupRootView(binding.viewRoot)
    }

    fun reloadPriceOnline() {
        // Returns early so that views are not touched once the activity is gone.
        if (!isActivityAlive()) return
        privacyLinkHelper.release(this)
        binding.txtLoadFailed.hide()
        binding.lavLoadingPrice.gone()
    }

    /**
     * The CTA stays visible with retry text while price and loading animation are hidden.
     */
    fun showRetryState() {
        binding.txtLoadFailed.show()
        binding.txtCTA.text = getString(R.string.retry)
        binding.lavLoadingPrice.gone()
        binding.txtCTA.show()
        binding.txtPrice.gone()
    }

    fun showNoInternetDialog() {
        // Tells onNetworkRestored to reload, and arms a one-time reconnection event.
        noInternetShown = true
        // The old dialog is dismissed before the reference is replaced, so repeated calls leave at
        // most one on screen.
        noInternetDialog?.dismiss()
        noInternetDialog = NoInternetDialog(this, DismissTask(this, 4))
        binding.clPrice.show()
        binding.txtPrice.gone()
        showRetryState()
        binding.lavLoadingPrice.gone()
        noInternetDialog?.show()
        AnalyticsLogger.log("Paywall_1_NoInternet_Show")
        pendingConnectEvent = true
    }

    override fun onCloseClicked() {
        analytics?.log("Paywall_1_X_Clicked")
        // The screen is not closed here; AdCloseCallback is handed to showAdThen instead.
        showAdThen(AdCloseCallback(this, 8))
    }

    override fun onNetworkRestored() {
        // Reloads only after the no-internet path ran; refreshPaywallState clears the flag when
        // connected, so a repeated callback does not reload again.
        if (noInternetShown) {
            refreshPaywallState()
            noInternetDialog?.dismiss()
            loadData()
        }
        if (pendingConnectEvent) {
            pendingConnectEvent = false
            analytics?.log("Paywall_1_NoInternet_Connect_Online_Yes")
        }
    }

    override fun hideContentView() {
        contentView?.hide()
    }

    override fun onBackPressed() {
        analytics?.log("Paywall_1_Back_Clicked")
        // From the start screen the user goes to MainActivity; from the library RESULT_OK is set
        // before the normal back handling.
        if (intent.getBooleanExtra("EXTRA_IS_FROM_START_SCREEN", false)) {
            navigateToMain()
        } else {
            if (intent.getBooleanExtra("EXTRA_FROM_LIB", false)) {
                setResult(RESULT_OK)
            }
            super.onBackPressed()
        }
    }

    fun navigateToMain() {
        // CLEAR_TOP removes activities above an existing MainActivity in the task, and finish
        // closes this screen as well.
        startActivity(Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finish()
    }

    override fun onDestroy() {
        // The time of the last paywall close is saved on every destroy.
        appSettings.putLong(
            "PREFS_TIME_SHOW_PAYWALL",
            System.currentTimeMillis()
        )
        // Billing, the dialog and ads are released here, before super.onDestroy.
        iapUtils.release()
        noInternetDialog?.dismiss()
        adsManager.release()
        super.onDestroy()
    }

    companion object {
        const val PLACEHOLDER_CODE = 0
    }

    override fun onPause() {
        super.onPause()
        // Remembers whether the app left while offline, so onResume can log a reconnection once.
        pendingOnlineEvent = !networkMonitor.isConnected()
    }

    override fun onResume() {
        super.onResume()

        // A dialog still open is closed when the device is online again at resume.
        if (networkMonitor.isConnected()) {
            noInternetDialog?.dismiss()
        }

        if (pendingOnlineEvent) {
            pendingOnlineEvent = false
            if (networkMonitor.isConnected()) {
                analytics?.log("Paywall_1_NoInternet_Online_Yes")
            }
        }

        if (needsDelayedReload) {
            needsDelayedReload = false
            // onResume runs on the main thread, so this Handler uses the main looper and ShowTask
            // runs 1500 ms later.
            Handler().postDelayed(ShowTask(this, 25), 1500)
        }
    }
}
