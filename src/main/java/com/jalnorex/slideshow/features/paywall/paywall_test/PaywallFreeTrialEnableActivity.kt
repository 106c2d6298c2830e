/*
 * Shows a subscription paywall that offers one trial product and one no-trial product, loads their
 * prices through IapUtils and lets a switch choose between them. initData picks the two product
 * ids, creates IapUtils with a listener and starts checkNetworkAndLoadPrice, which either queries
 * product details or opens the no-internet dialog. The listener's callbacks are moved onto the
 * main thread and lead to showPriceDetails, showPriceLoading or showLoadFailed. selectedSku,
 * hasFreeTrial and several network flags are shared between these paths and the lifecycle and
 * network callbacks, and onDestroy releases IapUtils and dismisses the dialog.
 */
package com.jalnorex.slideshow.features.paywall.paywall_test

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.SlideShowApplication
import com.jalnorex.slideshow.features.main.MainActivity
import com.jalnorex.slideshow.features.paywall.IapUtils
import java.text.SimpleDateFormat
import java.time.Period
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityPaywallFreeTrialEnableBinding
import unnamed.AnalyticsEvent
import unnamed.AnalyticsLogger
import unnamed.BaseActivity
import unnamed.BundleUtils
import unnamed.NoInternetDialog
import unnamed.PaywallActionListener
import unnamed.PaywallEvents
import unnamed.PaywallHelper
import unnamed.ViewUtils

/**
 * initData registers this class as the layout's listener, so the layout's close action reaches
 * onCloseClicked.
 */
class PaywallFreeTrialEnableActivity: BaseActivity<ActivityPaywallFreeTrialEnableBinding>(), PaywallActionListener {

    companion object {
        const val PLACEHOLDER_INT = 0
    }

    /**
     * Set to true by showNoInternetDialog and back to false once checkNetworkAndLoadPrice finds a
     * connection; onNetworkAvailable reloads prices only while it is true.
     */
    private var noInternetShowing = false
    private var isRetryPending = false
    /**
     * Written in onPause and read once in onResume, so the online-again event is logged only when
     * the activity was paused while offline.
     */
    private var wasNoInternetOnPause = false
    /**
     * Set each time the dialog is shown and cleared by the next onNetworkAvailable, so the connect
     * event is logged once per dialog.
     */
    private var noInternetReconnectPending = false
    private var noInternetDialog: NoInternetDialog? = null
    private var paywallShowCount = 0
    private var iapScreen: String? = ""
    private val privacyHelper = PaywallHelper()
    /**
     * Becomes true when showPriceDetails finds a zero-price phase, and each tap on the switch
     * flips it; it decides which texts and which product the switch shows next.
     */
    private var hasFreeTrial = false
    private var trialOfferToken = ""

    /**
     * Starts as trialSku; only the switch listener set up in showPriceDetails changes it later.
     */
    private var selectedSku = ""

    /**
     * Defaults; initData replaces them with values from the intent extra when that extra is well
     * formed and known to IapUtils.
     */
    private var noTrialSku = "sub_1week_notrial_199_2024"
    private var trialSku = "sub_1week_7days_2024"
    /**
     * Copies hasFreeTrial when prices are drawn, but the switch does not update it.
     */
    private var showTrialOffer = true
    /**
     * Assigned in initData; any getIapUtils call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iapUtils: IapUtils

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall_free_trial_enable
    }

    /**
     * The skip button closes the screen at once, while onCloseClicked first shows an interstitial.
     */
    override fun initViews() {
        setupStatusBar()
        PaywallHelper().setupPrivacyPolicy(this, binding.txtPrivacy, appSettingManager)

        binding.btnSkip.setOnClickListener { finish() }
        ViewUtils.setOnSingleClickListener(binding.txtCTA) {
            // The CTA text doubles as state: it reloads only after showLoadFailed has set it to
            // the retry string, otherwise this click does nothing.
            if (binding.txtCTA.text.toString() == getString(R.string.retry)) {
                checkNetworkAndLoadPrice()
            }
        }
    }

    override fun initData() {
        // Each initData raises the stored show count by one; a stored 4 becomes 5.
        paywallShowCount = appSettingManager.getInt("PREFS_PAYWALL_SHOW")
        appSettingManager.putInt(paywallShowCount + 1, "PREFS_PAYWALL_SHOW")

        iapScreen = intent.getStringExtra("EXTRA_IAP_SCREEN")
        // iapScreen may be null when the extra is missing; it is still passed as from_screen.
        if (analytics != null) AnalyticsLogger.logAnalyticsEvent(AnalyticsEvent("Paywall_2_Show", BundleUtils.create("from_screen", iapScreen)))
        if (analytics != null) AnalyticsLogger.logAnalyticsEvent(PaywallEvents.fromScreen(iapScreen))
        binding.setListener(this)
        val mainApp = application as SlideShowApplication
        // The onError and onInitComplete callbacks switch to the main thread through
        // lifecycleScope, and onPurchaseFinished uses runOnUiThread, because each of them touches
        // views.
        iapUtils = IapUtils(
            this,
            appSettingManager,
            object : IapUtils.IapListener {
                override fun onError() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        showLoadFailed()
                    }
                }

                // Success on a retry shows the store error dialog, success on a first load draws
                // prices, and failure logs an event and opens the no-internet dialog.
                override fun onInitComplete(success: Boolean, isRetry: Boolean) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (success) {
                            if (isRetry) {
                                showPriceLoading()
                            } else {
                                showPriceDetails()
                            }
                        } else {
                            if (analytics != null) AnalyticsLogger.logEvent("Paywall_2_LoadingFail_Show")
                            showNoInternetDialog()
                        }
                    }
                }

                override fun onPurchaseFinished() {
                    runOnUiThread {
                        noInternetDialog?.dismiss()
                        finish()
                    }
                }
            })

        // The extra is split on "__" and needs at least three parts: "_2__a__b" gives ["_2", "a",
        // "b"], so trialSku becomes "a" and noTrialSku becomes "b"; with fewer parts both defaults
        // are used.
        val remoteConfigSku = intent.getStringExtra("EXTRA_SCREEN_AND_PRICE")
        val skuList = remoteConfigSku?.split("__")
        if (skuList != null && skuList.size > 2) {
            trialSku = skuList[1]
            noTrialSku = skuList[2]
        } else {
            trialSku = "sub_1week_7days_2024"
            noTrialSku = "sub_1week_notrial_199_2024"
        }

        // Each id is checked on its own, and an id that IapUtils does not list reverts to its
        // default.
        if (!getIapUtils().productIds.contains(trialSku)) {
            trialSku = "sub_1week_7days_2024"
        }

        if (!getIapUtils().productIds.contains(noTrialSku)) {
            noTrialSku = "sub_1week_notrial_199_2024"
        }

        selectedSku = trialSku

        // The price load starts whatever the remote config state is; the check below only logs an
        // event.
        checkNetworkAndLoadPrice()
        if (mainApp.isRemoteConfigFetched) {
            // Logged only when remote config has been fetched and the first segment is exactly
            // "_2".
            if (skuList != null && skuList.isNotEmpty() && skuList[0] == "_2") {
                if (analytics != null) AnalyticsLogger.logEvent("Remote_Paywall_Success")
            }
        }
    }

    override fun bindData() {
        binding.setDarkMode(appSettingManager.isDarkMode())
    }

    fun getIapUtils(): IapUtils {
        return iapUtils
    }

    /**
     * The CTA and price are hidden first. When connected, the loading animation shows and the
     * result arrives later through the IapUtils listener; when offline, the dialog opens.
     */
    fun checkNetworkAndLoadPrice() {
        ViewUtils.invisible(binding.txtCTA)
        ViewUtils.invisible(binding.txtPrice)
        if (networkUtils.isConnected()) {
            noInternetShowing = false

            ViewUtils.visible(binding.txtPrice)
            ViewUtils.visible(binding.lavLoadingPrice)
            ViewUtils.gone(binding.txtLoadFailed)

            getIapUtils().queryProductDetails()

            // Counts billing init attempts per day
            val today = Date()
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val currentDate = dateFormat.format(today)
            val currentTimeCheckIAPInit = appSettingManager.getInt(currentDate)
            appSettingManager.putInt(currentTimeCheckIAPInit + 1, currentDate)
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Reads the details of selectedSku. A null result shows the retry state, otherwise each offer
     * is scanned for a zero-price phase with recurrenceMode 1 to find the trial, and paid phases
     * fill in the texts.
     */
    fun showPriceDetails() {
        val productDetails = getIapUtils().getProductDetails(selectedSku)

        // Stays 3 when no matching free phase is found; a later matching phase overwrites an
        // earlier one.
        var trialDays = 3
        if (productDetails != null) {
            productDetails.subscriptionOfferDetails?.forEach { offer ->
                offer.pricingPhases.pricingPhaseList.forEach { phase ->
                    if (phase.priceAmountMicros == 0L && phase.recurrenceMode == 1) {
                        trialDays = try {
                            // Months count as 30 days: "P3D" gives 0*30+3 = 3, "P1M" gives 30,
                            // "P1W" parses to 7 days and gives 7, and "P1Y" gives 12*30 = 360.
                            val period = Period.parse(phase.billingPeriod)
                            (period.toTotalMonths() * 30 + period.days).toInt()
                        } catch (e: Throwable) {
                            // Used only when Period.parse throws; any period other than these two
                            // gives 0 days.
                            when (phase.billingPeriod) {
                                "P1W" -> 7 // 1 week
                                "P3D" -> 3 // 3 days
                                else -> 0
                            }
                        }
                        hasFreeTrial = true
                        // Kept with the flag so that it belongs to the offer whose free phase
                        // matched last.
                        trialOfferToken = offer.offerToken
                    }
                }

                // This pass sits inside the outer loop, so it runs again for every offer, and the
                // last paid phase it reaches sets the final texts.
                productDetails.subscriptionOfferDetails?.forEach { pricedOffer ->
                    pricedOffer.pricingPhases.pricingPhaseList.forEach { phase ->
                        if (phase.priceAmountMicros == 0L && phase.recurrenceMode == 1) {
                        } else {
                            // Free phases fall into the empty branch above, so only paid phases
                            // reach this point.
                            val price = getIapUtils().formatPrice(phase.formattedPrice)
                            var typeSub = ""
                            ViewUtils.visible(binding.txtCTA)
                            ViewUtils.startPulseAnimation(this, binding.txtCTA)
                            ViewUtils.invisible(binding.lavLoadingPrice)
                            ViewUtils.visible(binding.txtPrice)
                            ViewUtils.gone(binding.txtLoadFailed)

                            // Periods other than P1W, P1M and P1Y leave typeSub empty, so the
                            // formatted price text has an empty price part.
                            when {
                                phase.billingPeriod.equals("P1W") -> {
                                    typeSub = "$price/" + this.getString(R.string.week)
                                }

                                phase.billingPeriod.equals("P1M") -> {
                                    typeSub = "$price/" + this.getString(R.string.month)
                                }

                                phase.billingPeriod.equals("P1Y") -> {
                                    typeSub = "$price/" + this.getString(R.string.year)
                                }
                            }


                            // Each "3" character in the resource text is replaced before
                            // String.format inserts typeSub; with trialDays 7 every "3" becomes
                            // "7".
                            val priceText = if (hasFreeTrial) {
                                val freeTrialText = this.getString(R.string.price_free)
                                    .replace("3", "" + trialDays)
                                String.format(freeTrialText, typeSub)
                            } else {
                                val justSubText = this.getString(R.string.just_price_sub)
                                    .replace("3", "" + trialDays)
                                String.format(justSubText, typeSub)
                            }

                            if (hasFreeTrial) {
                                showTrialOffer = true
                                val txtNotice = this.getString(R.string.try_3_days)
                                    .replace("3", "" + trialDays)
                                binding.txtFree.text = txtNotice
                                binding.txtPrice.text = priceText
                                binding.txtCTA.text = getString(R.string.start_free_trail)

                                imageLoader.loadImage(
                                    binding.imgSwitch,
                                    R.drawable.img_switch_paywall_trial
                                )

                                ViewUtils.visible(binding.txtFree)
                                binding.txtTrialStatus.text = getString(R.string.free_trial_enabled)
                            } else {
                                showTrialOffer = false
                                imageLoader.loadImage(
                                    binding.imgSwitch,
                                    R.drawable.img_switch_paywall_no_trial
                                )

                                ViewUtils.gone(binding.txtFree)
                                binding.txtCTA.text = getString(R.string.subscribe)
                                ViewUtils.visible(binding.txtCTA)

                                binding.txtPrice.text = priceText

                                binding.txtCTA.text = getString(R.string.subscribe)
                                ViewUtils.visible(binding.txtCTA)
                                ViewUtils.gone(binding.txtLoadFailed)

                                binding.txtTrialStatus.text = getString(R.string.free_trial_disable)
                                ViewUtils.startPulseAnimation(this, binding.txtCTA)
                            }

                            // A new listener replaces the old one on every paid phase, so the last
                            // one set stays active. It only switches selectedSku and the views.
                            // Prices are not queried again, so txtPrice keeps the text set above,
                            // and trialOfferToken is not changed.
                            binding.imgSwitch.setOnClickListener {
                                if (hasFreeTrial) {
                                    selectedSku = noTrialSku
                                    imageLoader.loadImage(
                                        binding.imgSwitch,
                                        R.drawable.img_switch_paywall_no_trial
                                    )

                                    ViewUtils.gone(binding.txtFree)
                                    binding.txtCTA.text = getString(R.string.subscribe)
                                    ViewUtils.visible(binding.txtCTA)

                                    binding.txtCTA.text = getString(R.string.subscribe)
                                    ViewUtils.visible(binding.txtCTA)
                                    ViewUtils.gone(binding.txtLoadFailed)

                                    binding.txtTrialStatus.text = getString(R.string.free_trial_disable)
                                    ViewUtils.startPulseAnimation(this, binding.txtCTA)
                                    hasFreeTrial = false
                                } else {
                                    selectedSku = trialSku
                                    imageLoader.loadImage(
                                        binding.imgSwitch,
                                        R.drawable.img_switch_paywall_trial
                                    )

                                    ViewUtils.visible(binding.txtFree)
                                    binding.txtCTA.text = getString(R.string.start_free_trail)

                                    binding.txtTrialStatus.text = getString(R.string.free_trial_enabled)

                                    ViewUtils.visible(binding.txtLoadFailed)
                                    hasFreeTrial = true
                                }
                            }

                        }
                    }
                }

            }
        } else {
            // Missing details lead to the retry state, and a tap on the CTA then runs
            // checkNetworkAndLoadPrice again.
            showLoadFailed()
        }
    }

    /**
     * Puts the price area into the failure state and sets both network flags. The dialog's
     * callback runs the same connectivity check and price load as the retry button.
     */
    fun showNoInternetDialog() {
        noInternetShowing = true
        // Each call dismisses the previous dialog before making a new one and replacing the
        // reference.
        noInternetDialog?.dismiss()
        noInternetDialog = NoInternetDialog(this) {
            checkNetworkAndLoadPrice()
        }
        ViewUtils.visible(binding.clPrice)
        ViewUtils.invisible(binding.txtPrice)
        showLoadFailed()
        ViewUtils.invisible(binding.lavLoadingPrice)
        noInternetDialog?.show()
        AnalyticsLogger.logEvent("Paywall_2_NoInternet_Show")
        noInternetReconnectPending = true
    }

    /**
     * Reached when billing init succeeds on a retry. It opens the store error dialog and clears
     * the loading views only while isActivityRunning() is true, so a screen that has already
     * stopped gets no dialog.
     */
    fun showPriceLoading() {
        if (isActivityRunning()) {
            privacyHelper.showStoreErrorDialog(this)
            ViewUtils.gone(binding.txtLoadFailed)

            ViewUtils.invisible(binding.lavLoadingPrice)
        }
    }

    /**
     * Setting the CTA to the retry string is what makes the click handler in initViews reload
     * prices.
     */
    fun showLoadFailed() {
        ViewUtils.visible(binding.txtLoadFailed)
        ViewUtils.invisible(binding.txtPrice)
        binding.txtCTA.text =
            getString(R.string.retry)
        ViewUtils.invisible(binding.lavLoadingPrice)
        ViewUtils.visible(binding.txtCTA)
    }

    override fun onCloseClicked() {
        if (analytics != null) AnalyticsLogger.logEvent("Paywall_2_X_Clicked")
        showInterstitial {
            finish()
        }
    }

    override fun setupWindowInsets() {
        applyWindowInsets(binding.viewRoot)
    }

    /**
     * When opened from the start screen, back goes to MainActivity with FLAG_ACTIVITY_CLEAR_TOP
     * instead of returning. Otherwise, when opened from the library, RESULT_OK is set before
     * super.onBackPressed so that the caller receives it.
     */
    override fun onBackPressed() {
        if (analytics != null) AnalyticsLogger.logEvent("Paywall_2_Back_Clicked")
        if (intent.getBooleanExtra("EXTRA_IS_FROM_START_SCREEN", false)) {
            val intentMain = Intent(this, MainActivity::class.java)
            intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intentMain)
            finish()
        } else {
            if (intent.getBooleanExtra("EXTRA_FROM_LIB", false)) {
                setResult(RESULT_OK)
            }
            super.onBackPressed()
        }
    }

    /**
     * Stores the closing time, then releases IapUtils and dismisses a dialog that may still be
     * open, so that no window stays attached to a destroyed activity.
     */
    override fun onDestroy() {
        appSettingManager.putLong("PREFS_TIME_SHOW_PAYWALL", System.currentTimeMillis())
        getIapUtils().release()
        noInternetDialog?.dismiss()
        adManager.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        wasNoInternetOnPause = !networkUtils.isConnected()
    }

    /**
     * A connection on return closes the dialog without reloading prices; that reload happens
     * through onNetworkAvailable or the retry button.
     */
    override fun onResume() {
        super.onResume()
        if (networkUtils.isConnected()) noInternetDialog?.dismiss()
        if (wasNoInternetOnPause) {
            wasNoInternetOnPause = false
            if (networkUtils.isConnected()) {
                if (analytics != null) AnalyticsLogger.logEvent("Paywall_2_NoInternet_Online_Yes")
            }
        }
    }

    /**
     * Reloads only while the offline state is active. checkNetworkAndLoadPrice checks connectivity
     * again and clears noInternetShowing once it finds a connection.
     */
    override fun onNetworkAvailable() {
        if (noInternetShowing) {
            checkNetworkAndLoadPrice()
            noInternetDialog?.dismiss()
            hideNetworkError()
        }
        if (noInternetReconnectPending) {
            noInternetReconnectPending = false
            if (analytics != null) AnalyticsLogger.logEvent("Paywall_2_NoInternet_Connect_Online_Yes")
        }
    }

    /**
     * adView may be null, and in that case nothing happens.
     */
    override fun onNetworkLost() {
        adView?.let { ViewUtils.gone(it) }
    }
}
