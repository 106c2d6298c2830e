/*
 * Shows a subscription paywall that loads one product's price through IapUtils and renders it as a
 * free-trial or plain subscription offer, falling back to a retry state or a no-internet dialog.
 * initViews counts the show, logs analytics, builds IapUtils with a listener, picks productId from
 * the intent and then calls updatePriceOrNoInternet to start the query. The listener's
 * onInitComplete scans the product's offers and fills the price and CTA views on the main thread.
 * The flags isNoInternetDialogShowing, wasNoInternetShown and waitingForReconnect are shared with
 * onNetworkRestored and onResume, which reload prices and log reconnect events.
 */
package com.jalnorex.slideshow.features.paywall.paywall_test

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Html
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
import unnamed.ActivityPaywallShowRateBinding
import unnamed.AnalyticsEvent
import unnamed.BaseActivity
import unnamed.EventTracker
import unnamed.NoInternetDialog
import unnamed.PaywallHelper
import unnamed.PaywallListener
import unnamed.animateCta
import unnamed.gone
import unnamed.invisible
import unnamed.screenEvent
import unnamed.setDebouncedClickListener
import unnamed.stringBundle
import unnamed.visible

class PaywallShowRateActivity : BaseActivity<ActivityPaywallShowRateBinding>(), PaywallListener {
    lateinit var iapUtils: IapUtils
    var isNoInternetDialogShowing = false
    var priceLoaded = false
    var waitingForReconnect = false
    var wasNoInternetShown = false
    var noInternetDialog: NoInternetDialog? = null
    /**
     * Holds the number of earlier shows, read before the stored counter is incremented.
     */
    var showCount = 0
    var hasFreeTrial = false
    var screenName: String? = ""
    val helper = PaywallHelper()
    /**
     * Default product, used when the intent extra gives none or names an id that
     * iapUtils.productIds does not contain.
     */
    var productId = "sub_1week_7days_2024"
    /**
     * Token of the last free-priced phase's offer found while scanning; stays empty when no offer
     * has one.
     */
    var offerToken = ""

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun initViews() {
        // If the stored count is 2, showCount becomes 2 and 3 is written back.
        showCount = getAppSettingManager().getInt("PREFS_PAYWALL_SHOW")
        getAppSettingManager().setInt(showCount + 1, "PREFS_PAYWALL_SHOW")

        screenName = intent.getStringExtra("EXTRA_IAP_SCREEN")
        if (analytics != null) {
            EventTracker.trackEvent(AnalyticsEvent("Paywall_3_Show", stringBundle("from_screen", screenName)))
        }
        if (analytics != null) {
            EventTracker.trackEvent(screenEvent(screenName))
        }

        getBinding().setActivity(this)
        iapUtils = IapUtils(this, getAppSettingManager(), object : IapUtils.IapListener {
            override fun onPurchaseFinished() {
                runOnUiThread(::applyRootView)
            }

            override fun onInitComplete(
                isSuccess: Boolean,
                isRetry: Boolean,
            ) {
                // The listener's work is moved to Dispatchers.Main because every branch below
                // touches views.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (isSuccess) {
                        if (isRetry) {
                            retryLoad()
                        } else {
                            val product = iapUtils.getProductDetails(productId)
                            // Trial length in days; it stays 3 when no free phase is found, so the
                            // "3" replacements below leave the text unchanged.
                            var discountDays = 3
                            if (product != null) {
                                val offerDetails = product.subscriptionOfferDetails
                                offerDetails?.forEach { offer ->
                                    offer.pricingPhases.pricingPhaseList.forEach { phase ->
                                        if (phase.priceAmountMicros == 0L && phase.recurrenceMode == 1) {
                                            discountDays =
                                                try {
                                                    // Months count as 30 days, so "P1M3D" gives
                                                    // 1*30+3=33 and "P1Y" gives 12*30=360. A parse
                                                    // failure maps only "P1W" and "P3D", and any other
                                                    // period gives 0.
                                                    val period = Period.parse(phase.billingPeriod)
                                                    // months count as 30 days
                                                    (period.toTotalMonths() * 30 + period.days).toInt()
                                                } catch (e: Throwable) {
                                                    when (phase.billingPeriod) {
                                                        "P1W" -> 7
                                                        "P3D" -> 3
                                                        else -> 0
                                                    }
                                                }
                                            hasFreeTrial = true
                                            offerToken = offer.offerToken
                                        }
                                    }

                                    // This pass is nested inside the per-offer loop, so all paid
                                    // phases are re-rendered once for each offer, using
                                    // hasFreeTrial as found so far. With offers [base, trial], the
                                    // first pass shows the subscribe text and the second
                                    // overwrites it with the trial text.
                                    offerDetails.forEach { paidOffer ->
                                        paidOffer.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                                            if (pricingPhase.priceAmountMicros != 0L || pricingPhase.recurrenceMode != 1) {
                                                val unit = iapUtils.formatPrice(pricingPhase.formattedPrice)
                                                getBinding().txtCTA.visible()
                                                animateCta(this@PaywallShowRateActivity, getBinding().txtCTA)
                                                getBinding().lavLoadingPrice.invisible()
                                                getBinding().clShowRate.visible()
                                                getBinding().txtPrice.visible()
                                                getBinding().txtLoadFailed.gone()
                                                // Only periods starting with P1W, P1M or P1Y get a
                                                // suffix, so "P3M" yields an empty periodText.
                                                val periodText =
                                                    when {
                                                        pricingPhase.billingPeriod.startsWith("P1W") -> "$unit/${getString(R.string.week)}"

                                                        pricingPhase.billingPeriod.startsWith("P1M") -> "$unit/${getString(R.string.month)}"

                                                        pricingPhase.billingPeriod.startsWith("P1Y") -> "$unit/${getString(R.string.year)}"

                                                        else -> ""
                                                    }
                                                if (hasFreeTrial) {
                                                    // Every character "3" in the resource string is
                                                    // replaced by discountDays before format inserts
                                                    // periodText, so a 7-day trial turns each "3" into
                                                    // "7".
                                                    getBinding().txtPrice.text =
                                                        getString(R.string.price_free).replace("3", "$discountDays")
                                                            .format(periodText)
                                                    getBinding().txtCTA.text = getString(R.string.start_free_trail)
                                                } else {
                                                    getBinding().txtCTA.text = getString(R.string.subscribe)
                                                    getBinding().txtCTA.visible()
                                                    getBinding().txtPrice.text = getString(R.string.just_price_sub).replace("3", "$discountDays").format(periodText)
                                                    getBinding().txtPrice.visible()
                                                    getBinding().txtCTA.text = getString(R.string.subscribe)
                                                    getBinding().txtCTA.visible()
                                                    getBinding().txtLoadFailed.gone()
                                                    animateCta(this@PaywallShowRateActivity, getBinding().txtCTA)
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Missing product details show the retry state instead of a price.
                                showRetryState()
                            }
                        }
                    } else {
                        // Failed billing init is handled as a connectivity problem and opens the
                        // no-internet dialog.
                        if (analytics != null) EventTracker.logEvent("Paywall_3_LoadingFail_Show")
                        showNoInternetDialog()
                    }
                }
            }

            override fun onError() {
                // Errors only switch the UI to the retry state, on the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    showRetryState()
                }
            }
        })

        // The extra is split on "__". For "_3__sub_x", id is ["_3","sub_x"] and productId becomes
        // "sub_x".
        val intentText = intent.getStringExtra("EXTRA_SCREEN_AND_PRICE")
        val id = intentText?.split("__")
        productId =
            intentText?.split("__")?.get(1) ?: "sub_1week_7days_2024"
        if (!iapUtils.productIds.contains(productId)) {
            productId = "sub_1week_7days_2024"
        }
        // Has to run after productId is settled, because the query it starts ends in
        // onInitComplete, which reads productId.
        updatePriceOrNoInternet()
        val fullText = getString(R.string.join_12_000_satisfied)
        // The resource is expected to hold two format slots, which are filled with bold tags and
        // then parsed as HTML.
        val formattedHtml = fullText.format("<b>", "</b>")
        getBinding().txtSatisfied.text = Html.fromHtml(formattedHtml, Html.FROM_HTML_MODE_COMPACT)

        // The success event is logged only when remote config is ready and the extra's first
        // segment is "_3".
        if ((application as SlideShowApplication).remoteConfigReady) {
            if (id.isNullOrEmpty() || id[0] != "_3") return

            if (analytics != null) {
                EventTracker.logEvent("Remote_Paywall_Success")
            }
        }
    }

    override fun setupListeners() {
        setupBaseListeners()
        PaywallHelper().setupPrivacyText(this, getBinding().txtPrivacy, getAppSettingManager())
        getBinding().btnClose.setOnClickListener { handleExit(this::finish) }
        // The CTA click always calls retryLoad, in both the price state and the retry state.
        getBinding().txtCTA.setDebouncedClickListener { retryLoad() }
    }

    override fun applyAppState() {
        getBinding().setAppState(getAppSettingManager().getAppState())
    }

    override fun getLayoutId(): Int = R.layout.activity_paywall_show_rate

    override fun applyRootView() {
        applyWindowInsets(getBinding().viewRoot)
    }

    /**
     * Reloads only if the dialog flag is still set; updatePriceOrNoInternet clears it, so a second
     * restore does not reload again.
     */
    override fun onNetworkRestored() {
        if (isNoInternetDialogShowing) {
            updatePriceOrNoInternet()
            noInternetDialog?.dismiss()
            restoreWindow()
        }
        // wasNoInternetShown is cleared here, so this event is logged once for each dialog shown.
        if (wasNoInternetShown) {
            wasNoInternetShown = false
            if (analytics != null) {
                EventTracker.logEvent("Paywall_3_NoInternet_Online_Yes")
            }
        }
    }

    /**
     * CTA and price are hidden first, so the old text is not seen while the query runs or the
     * dialog opens.
     */
    fun updatePriceOrNoInternet() {
        getBinding().txtCTA.invisible()
        getBinding().txtPrice.invisible()
        if (getNetworkChecker().isConnected()) {
            isNoInternetDialogShowing = false
            getBinding().txtPrice.visible()
            getBinding().lavLoadingPrice.visible()
            getBinding().clShowRate.gone()
            getBinding().txtLoadFailed.gone()
            iapUtils.queryProductDetails()

            // Counts loads per day under a key made from today's date in MM/dd/yyyy with the
            // default locale.
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val today = dateFormat.format(Date())
            val currentCount = getAppSettingManager().getInt(today)
            getAppSettingManager().setInt(currentCount + 1, today)
        } else {
            showNoInternetDialog()
        }
    }

    fun showNoInternetDialog() {
        isNoInternetDialogShowing = true
        // Any earlier dialog is dismissed before the field is replaced, so a shown dialog does not
        // lose its reference.
        noInternetDialog?.dismiss()
        noInternetDialog =
            NoInternetDialog(this) {
                // The flag is read and cleared in onResume to log a reconnect after the user acts
                // in the dialog.
                waitingForReconnect = true
            }

        getBinding().clPrice.visible()

        // showRetryState runs first and its loader and price visibility is then adjusted here.
        showRetryState()
        getBinding().lavLoadingPrice.invisible()
        getBinding().clShowRate.invisible()
        noInternetDialog?.show()
        EventTracker.logEvent("Paywall_3_NoInternet_Show")
        wasNoInternetShown = true
    }

    fun retryLoad() {
        // Nothing happens when checkInternet returns false, and the current views stay as they
        // are.
        if (checkInternet()) {
            helper.retry(this)
            getBinding().txtLoadFailed.gone()
            getBinding().lavLoadingPrice.invisible()
        }
    }

    fun showRetryState() {
        getBinding().txtLoadFailed.visible()
        // The CTA is relabeled "retry", and clicking it goes back through retryLoad.
        getBinding().txtCTA.text = getString(R.string.retry)
        getBinding().lavLoadingPrice.invisible()
        getBinding().txtCTA.visible()
        getBinding().txtPrice.invisible()
    }

    override fun onCloseClicked() {
        if (analytics != null) {
            EventTracker.logEvent("Paywall_3_X_Clicked")
        }
        handleExit(this::finish)
    }

    override fun onBackPressed() {
        if (analytics != null) {
            EventTracker.logEvent("Paywall_3_Back_Clicked")
        }
        // Coming from the start screen, back opens MainActivity with CLEAR_TOP. Coming from the
        // library, it returns RESULT_OK. Otherwise it uses default back handling.
        if (intent.getBooleanExtra("EXTRA_IS_FROM_START_SCREEN", false)) {
            val intent =
                Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            startActivity(intent)
            finish()
        } else if (intent.getBooleanExtra("EXTRA_FROM_LIB", false)) {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The time of leaving the paywall is saved before the billing client and dialog are
        // released.
        getAppSettingManager().setLong("PREFS_TIME_SHOW_PAYWALL", System.currentTimeMillis())
        iapUtils.release()
        noInternetDialog?.dismiss()
        getReleaser().release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A connection restored while paused dismisses the dialog, without reloading prices here.
        if (getNetworkChecker().isConnected()) noInternetDialog?.dismiss()
        if (waitingForReconnect) {
            waitingForReconnect = false
            // The event is logged only when the app is online again after the dialog's callback
            // ran.
            if (getNetworkChecker().isConnected() && analytics != null) {
                EventTracker.logEvent("Paywall_3_NoInternet_Connect_Online_Yes")
            }
        }
    }

    override fun hideLoading() { loadingView?.gone() }
}
