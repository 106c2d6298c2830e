/*
 * Shows a subscription paywall. onCreate counts the view, logs it, builds an IapUtils whose
 * listener fills the price and button views from the weekly and monthly product details, then
 * picks the two product ids from the launch extra and calls updateContent to start the query. The
 * ids have to be settled before that call, because the listener reads the results back by those
 * ids. Taps set selectedPackageName and go through onCTAClicked, which either reloads (when the
 * button shows the retry text) or starts a purchase. The three no-internet flags are set by the
 * dialog path and cleared by onNetworkAvailable, updateContent and onResume.
 */
package com.jalnorex.slideshow.features.paywall.paywall_test

import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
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
import unnamed.ActivityPaywall0Binding
import unnamed.AnalyticsEvent
import unnamed.BaseActivity
import unnamed.CountFormatter
import unnamed.EventLogger
import unnamed.NoInternetDialog
import unnamed.PaywallActionListener
import unnamed.PaywallEvents
import unnamed.PrivacyHelper
import unnamed.TokenList
import unnamed.gone
import unnamed.invisible
import unnamed.onSingleClick
import unnamed.startPulseAnimation
import unnamed.visible

class Paywall0Activity : BaseActivity<ActivityPaywall0Binding>(), PaywallActionListener {
    /**
     * Set when the no-internet dialog is shown and cleared when updateContent finds a connection;
     * onNetworkAvailable reloads only while it is true.
     */
    var isNoInternetShown = false
    /**
     * Set by the dialog's callback and read once by onResume, which clears it and logs whether the
     * connection is back.
     */
    var wasNoInternetOnResume = false
    /**
     * Holds the most recently built dialog so network callbacks can dismiss it; each
     * showNoInternetDialog call replaces it with a new one.
     */
    var noInternetDialog: NoInternetDialog? = null

    /**
     * Set to true by the first free phase found in either product and never reset; it picks
     * between the trial and the plain price template and button text.
     */
    var hasFreeTrial = false
    /**
     * Read from the EXTRA_IAP_SCREEN extra, so it is null when the caller did not pass one;
     * analytics sends it as from_screen.
     */
    var iapScreenSource: String? = ""

    /**
     * Used only by retryPriceLoad; initListeners builds a separate PrivacyHelper for the privacy
     * text.
     */
    val privacyHelper = PrivacyHelper()
    /**
     * Assigned in onCreate before updateContent first queries it, and released in onDestroy.
     */
    lateinit var iapUtils: IapUtils

    /**
     * Defaults, replaced from the launch extra and then forced back to these values when
     * IapUtils.productIds does not list the replacement.
     */
    var weeklyProductId = "sub_1week_7days_2024"
    var monthlyProductId = "sub_1month_3days_1899_2024"
    /**
     * Holds the count read before this view is recorded, so the first show gives 0.
     */
    var paywallShowCount = 0
    /**
     * Stays empty until llMonth or txtCTA is tapped; a tap on layoutCTA leaves it as it was and
     * purchases with that value.
     */
    var selectedPackageName = ""

    companion object {
        /**
         * Its value has the form screen__weeklyProductId__monthlyProductId, split apart in
         * onCreate.
         */
        const val EXTRA_SCREEN_AND_PRICE = "EXTRA_SCREEN_AND_PRICE"
    }

    /**
     * Gets the token of each weekly or monthly offer once for every free single-cycle phase it
     * has.
     */
    val weeklyOfferTokens = TokenList()
    val monthlyOfferTokens = TokenList()
    var wasNoInternetShown = false

    override fun getLayoutId(): Int = R.layout.activity_paywall_0

    override fun onCreate() {

        // Read and write the same key: a stored 4 gives paywallShowCount 4 and stores 5.
        paywallShowCount = appSettingManager().getInt("PREFS_PAYWALL_SHOW")
        val repeatCount = paywallShowCount + 1
        appSettingManager().putInt(repeatCount, "PREFS_PAYWALL_SHOW")

        iapScreenSource = intent.getStringExtra("EXTRA_IAP_SCREEN")
        // Log sự kiện khi paywall iap
        if (analytics != null) {
            // Two show events go out for one view, one built here by name and one from
            // PaywallEvents.
            val bundle = bundleOf("from_screen" to iapScreenSource)
            EventLogger.sendEvent(AnalyticsEvent("Paywall_0_Show", bundle))
        }
        if (analytics != null) {
            val bundle = PaywallEvents.showEvent(iapScreenSource)
            EventLogger.sendEvent(bundle)
        }
        // The binding gets this activity as its PaywallActionListener, so layout actions such as
        // onCloseClicked land here.
        binding().setListener(this)

        // Each callback switches to Dispatchers.Main in lifecycleScope before touching views, so
        // UI work runs on the main thread and is cancelled with the activity.
        iapUtils = IapUtils(this, appSettingManager(), object : IapUtils.IapListener {
            override fun onError() {
                lifecycleScope.launch(Dispatchers.Main) {
                    showRetryState()
                }
            }

            override fun onInitComplete(success: Boolean, isRetryLoading: Boolean) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (success) {
                        // A retry load only hides the loading views through retryPriceLoad; the
                        // price text is not rebuilt in this branch.
                        if (isRetryLoading) {
                            retryPriceLoad()
                        } else {

                            val weeklyDetails = iapUtils.getProductDetails(weeklyProductId)
                            val monthlyDetails = iapUtils.getProductDetails(monthlyProductId)
                            // Starts at 3 and is overwritten by every free phase found, weekly
                            // first and then monthly, so the last one wins; weekly price text uses
                            // the value known at that point.
                            var freeTrialDuration = 3

                            // Extract free trial duration and check for free trial
                            weeklyDetails?.let { productDetails ->
                                productDetails.subscriptionOfferDetails?.let { offers ->
                                    offers.forEach { offerDetails ->
                                        offerDetails.pricingPhases.pricingPhaseList.forEach { phase ->
                                            if (phase.priceAmountMicros == 0L && phase.billingCycleCount == 1) {
                                                val billingPeriod = phase.billingPeriod
                                                // The ISO period becomes days as months times 30
                                                // plus days: P1W parses to 7 days and gives 7, P1M
                                                // gives 30, P3D gives 3. The when-table is used only
                                                // if parsing throws.
                                                freeTrialDuration = runCatching {
                                                    val period = Period.parse(billingPeriod)
                                                    (period.toTotalMonths() * 30 + period.days).toInt()
                                                }.getOrElse {
                                                    when (billingPeriod) {
                                                        "P3D" -> 3
                                                        "P1W" -> 7
                                                        else -> 0
                                                    }
                                                }
                                                // Xac dinh Free 3 day hay free 7 day
                                                hasFreeTrial = true
                                                weeklyOfferTokens.add(offerDetails.offerToken)
                                            }
                                        }
                                        // Show the price of the paid phases of every offer
                                        offers.forEach { paidOffer ->
                                            paidOffer.pricingPhases.pricingPhaseList.forEach { phase ->
                                                if (phase.priceAmountMicros != 0L || phase.billingCycleCount != 1) {
                                                    val price = iapUtils.formatPrice(phase.formattedPrice)
                                                    with(binding()) {
                                                        txtCTA.visible()
                                                        llMonth.visible()
                                                        startPulseAnimation(this@Paywall0Activity, txtCTA)
                                                        lavLoadingPrice.invisible()
                                                        txtPrice.visible()
                                                        txtLoadFailed.gone()
                                                    }
                                                    var billingPeriod = phase.billingPeriod
                                                    var priceText = ""
                                                    // Only week, month and year periods get a suffix;
                                                    // any other period leaves priceText empty, e.g. a
                                                    // P1W phase priced 4.99 gives 4.99/ plus the week
                                                    // string.
                                                    if (billingPeriod.startsWith("P1W")) {
                                                        priceText = price + "/" + "" + getString(R.string.week)
                                                    } else if (billingPeriod.startsWith("P1M")) {
                                                        priceText = price + "/" + "" + getString(R.string.month)
                                                    } else if (billingPeriod.startsWith("P1Y")) {
                                                        priceText = price + "/" + "" + getString(R.string.year)
                                                    }

                                                    if (hasFreeTrial) {
                                                        val template =
                                                            getString(R.string.price_free)
                                                        val finalText =
                                                            template.replace("3", freeTrialDuration.toString())
                                                        val formattedText = String.format(finalText, priceText)
                                                        binding().txtPrice.text = formattedText

                                                        binding().txtCTA.text =
                                                            getString(R.string.start_free_trail)
                                                    } else {
                                                        // Path for when no free phase has been seen yet; it
                                                        // shows the subscribe label and uses the
                                                        // just_price_sub template in the same way.
                                                        binding().txtCTA.text = getString(R.string.subscribe)
                                                        binding().txtCTA.visible()
                                                        binding().llMonth.visible()

                                                        val template =
                                                            getString(R.string.just_price_sub).replace("3", freeTrialDuration.toString())
                                                        val formattedText = String.format(template, priceText)
                                                        binding().txtPrice.text = formattedText
                                                        binding().txtPrice.visible()
                                                        binding().txtCTA.text = getString(R.string.subscribe)
                                                        binding().txtLoadFailed.gone()
                                                        startPulseAnimation(this@Paywall0Activity, binding().txtCTA)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A missing monthly product puts the screen into the retry state; a
                            // missing weekly product only skips the weekly block.
                            if (monthlyDetails != null) {
                                monthlyDetails.subscriptionOfferDetails?.let { offers ->
                                    offers.forEach { offerDetails ->
                                        offerDetails.pricingPhases.pricingPhaseList.forEach { phase ->
                                            if (phase.priceAmountMicros == 0L && phase.billingCycleCount == 1) {
                                                // This is a reliable indicator of a free trial.
                                                // The free trial duration must be parsed from the billingPeriod.
                                                val billingPeriod = phase.billingPeriod
                                                freeTrialDuration = runCatching {
                                                    val period = Period.parse(billingPeriod)
                                                    (period.toTotalMonths() * 30 + period.days).toInt()
                                                }.getOrElse {
                                                    when (billingPeriod) {
                                                        "P3D" -> 3
                                                        "P1W" -> 7
                                                        else -> 0
                                                    }
                                                }
                                                hasFreeTrial = true
                                                // The monthly free-phase check repeats the weekly
                                                // one and also sets hasFreeTrial and
                                                // freeTrialDuration.
                                                monthlyOfferTokens.add(offerDetails.offerToken)
                                            }
                                        }
                                        // Show the price of the paid phases of every offer
                                        offers.forEach { paidOffer ->
                                            paidOffer.pricingPhases.pricingPhaseList.forEach { phase ->
                                                if (phase.priceAmountMicros != 0L || phase.billingCycleCount != 1) {
                                                    val price = iapUtils.formatPrice(phase.formattedPrice)
                                                    binding().txtCTA.visible()
                                                    binding().llMonth.visible()
                                                    startPulseAnimation(this@Paywall0Activity, binding().txtCTA)
                                                    binding().lavLoadingPrice.invisible()
                                                    binding().txtPrice.visible()
                                                    binding().txtLoadFailed.gone()

                                                    // weekly holds the billing period of this
                                                    // monthly-product phase.
                                                    val weekly = phase.billingPeriod
                                                    val monthlyText =
                                                        getString(R.string.sub_monthly) + " - " + price.toString()
                                                    // txtMoreOp first gets the monthly label; the checks
                                                    // below replace it for week, month or year periods,
                                                    // and any other period keeps it.
                                                    binding().txtMoreOp.text = monthlyText
                                                    if (weekly.startsWith("P1W")) {
                                                        val weeklyText =
                                                            getString(R.string.sub_weekly) + " - " + price.toString()
                                                        binding().txtMoreOp.text = weeklyText
                                                    } else if (weekly.startsWith("P1M")) {
                                                        val monthlyText =
                                                            getString(R.string.sub_monthly) + " - " + price.toString()
                                                        binding().txtMoreOp.text = monthlyText
                                                    } else if (weekly.startsWith("P1Y")) {
                                                        val yearlyText =
                                                            getString(R.string.sub_yearly) + " - " + price.toString()
                                                        binding().txtMoreOp.text = yearlyText
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                showRetryState()
                            }
                        }
                    } else {
                        // Failed setup logs the loading failure and falls into the no-internet
                        // dialog, which also shows the retry state.
                        if (analytics != null) {
                            EventLogger.logEvent("Paywall_0_LoadingFail_Show")
                        }
                        showNoInternetDialog()
                    }
                }
            }

            override fun onPurchaseSuccess() {
                // finish runs on the UI thread because the callback thread is not specified here.
                runOnUiThread {
                    finish()
                }
            }
        })

        // Extra format: screen__weeklyProductId__monthlyProductId
        val raw = intent.getStringExtra(EXTRA_SCREEN_AND_PRICE)
        // For example "_0__a__b" splits into ["_0","a","b"]; fewer than three parts keeps both
        // defaults.
        val screenAndPrice = raw?.split("__")
        if (screenAndPrice != null && screenAndPrice.size > 2) {
            weeklyProductId = screenAndPrice[1]
            monthlyProductId = screenAndPrice[2]
        } else {
            weeklyProductId = "sub_1week_7days_2024"
            monthlyProductId = "sub_1month_3days_1899_2024"
        }

        // Ids that IapUtils does not know fall back separately, so one id from the extra can be
        // kept while the other resets.
        if (!iapUtils.productIds.contains(weeklyProductId)) {
            weeklyProductId = "sub_1week_7days_2024"
        }

        if (!iapUtils.productIds.contains(monthlyProductId)) {
            monthlyProductId = "sub_1month_3days_1899_2024"
        }

        // Starts the product query only after both ids are final, because onInitComplete looks the
        // results up by them.
        updateContent()
        val app = application as SlideShowApplication
        if (app.hitRemote) {
            // The remote-paywall success event needs both the remote flag and a screen part equal
            // to "_0".
            if (screenAndPrice != null && screenAndPrice.isNotEmpty() && screenAndPrice[0] == "_0" ) {
                if (analytics != null) {
                    EventLogger.logEvent("Remote_Paywall_Success")
                }
            }
        }
    }


    /**
     * Hides the pricing views first, then shows the loading state and queries prices when online,
     * or opens the no-internet dialog when offline.
     */
    fun updateContent() {
        with(binding()) {
            txtCTA.invisible()
            llMonth.invisible()
            txtOr.invisible()
            txtPrice.invisible()
        }

        val hasInternet = networkChecker().isOnline()
        if (hasInternet) {
            isNoInternetShown = false
            binding().txtPrice.visible()
            binding().llMonth.visible()
            binding().txtOr.visible()
            binding().lavLoadingPrice.visible()
            binding().txtLoadFailed.gone()
            // Results come back through the IapListener set up in onCreate, not as a return value.
            iapUtils.queryProductDetails()
            binding().apply {
                val prefs = appSettingManager()
                val date = Date()
                // The key is today's date in MM/dd/yyyy form in the default locale, so each online
                // load adds one to that day's counter.
                val day = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date)
                prefs.putInt(prefs.getInt(day) + 1, day)

            }
        } else {
            showNoInternetDialog()
        }
    }

    fun onCTAClicked() {
        // The retry state puts the retry string on the button, so a tap while it is shown reloads
        // prices instead of purchasing.
        if (binding().txtCTA.text.toString() == getString(R.string.retry)) {
            updateContent()
            return // Return sau khi xử lý để không thực hiện thêm logic mua hàng
        }
        val hasInternet = networkChecker().isOnline()
        // Nếu có internet, log sự kiện mua hàng bắt đầu
        if (hasInternet) {
            if (analytics != null) {
                // Two click events are sent, one built here and one from PaywallEvents, both with
                // the show count through CountFormatter.
                val bundle = bundleOf(
                    "package_name" to selectedPackageName,
                    "paywall_count" to CountFormatter.format(paywallShowCount),
                    "from_screen" to iapScreenSource
                )
                EventLogger.sendEvent(AnalyticsEvent("Paywall_0_CTA_Clicked", bundle))
            }

            if (analytics != null) {
                val bundle = PaywallEvents.ctaClickedEvent(selectedPackageName, CountFormatter.format(paywallShowCount), iapScreenSource)
                EventLogger.sendEvent(bundle)
            }

            // onSuccess is empty; in this class the screen closes on purchase only through the
            // IapListener's onPurchaseSuccess.
            iapUtils.purchase(selectedPackageName,
                object : IapUtils.PurchaseListener {
                    override fun onError() {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Failure is reported with a short toast on the main thread.
                            Toast.makeText(this@Paywall0Activity, R.string.not_ready, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onSuccess() {
                    }
                })

        } else {
            Toast.makeText(this@Paywall0Activity, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * llMonth selects the monthly id and txtCTA the weekly id before both go through onCTAClicked.
     */
    override fun initListeners() {
        setupBaseViews()
        PrivacyHelper().setupPrivacyText(this@Paywall0Activity, binding().txtPrivacy, appSettingManager())
        binding().layoutCTA.setOnClickListener { onCTAClicked() }
        binding().llMonth.onSingleClick {
            selectedPackageName = monthlyProductId
            onCTAClicked()
        }
        binding().txtCTA.onSingleClick {
            selectedPackageName = weeklyProductId
            onCTAClicked()
        }
    }

    override fun bindData() {
        // Passes the stored premium flag to the layout.
        binding().setIsPremium(appSettingManager().isPremium())
    }

    override fun onNetworkLost() {
        // Only hides the base noInternetView; the dialog and the retry state stay as they are.
        noInternetView?.gone()
    }

    /**
     * Builds a new dialog on each call. Its callback marks wasNoInternetOnResume, and the retry
     * state is shown behind it so the button reloads once a connection returns.
     */
    fun showNoInternetDialog() {
        isNoInternetShown = true
        noInternetDialog = NoInternetDialog(
            this@Paywall0Activity, {
                wasNoInternetOnResume = true
            })
        showRetryState()
        binding().lavLoadingPrice.invisible()
        noInternetDialog?.show()
        // This event is logged without the analytics null check used elsewhere.
        EventLogger.logEvent("Paywall_0_NoInternet_Show")
        wasNoInternetShown = true
    }

    override fun onNetworkAvailable() {
        // Reloads prices and closes the dialog only if this screen showed it; the analytics flag
        // is handled on its own.
        if (isNoInternetShown) {
            updateContent()
            noInternetDialog?.dismiss()
            handleNetworkRestored()
        }
        if (wasNoInternetShown) {
            wasNoInternetShown = false
            if (analytics != null) {
                EventLogger.logEvent("Paywall_0_NoInternet_Online_Yes")
            }
        }
    }

    override fun onCloseClicked() {
        if (analytics != null) {
            EventLogger.logEvent("Paywall_0_X_Clicked")
        }
        // finish is handed to runAfterInterstitial rather than called directly.
        runAfterInterstitial { finish() }
    }

    override fun setupInsets() {
        applyWindowInsets(binding().viewRoot)
    }

    fun retryPriceLoad() {
        // Guarded because the listener can post this after the activity has gone.
        if (isActivityAlive()) {
            privacyHelper.onPricesReady(this@Paywall0Activity)
            binding().txtLoadFailed.gone()
            binding().lavLoadingPrice.invisible()
        }
    }

    /**
     * Puts the retry text on txtCTA, which onCTAClicked checks, and hides the price rows while
     * leaving only the button and failure text visible.
     */
    fun showRetryState() {
        binding().txtLoadFailed.visible()
        binding().txtCTA.text = getString(R.string.retry)
        binding().lavLoadingPrice.invisible()
        binding().llMonth.invisible()
        binding().txtOr.invisible()
        binding().txtPrice.invisible()
        binding().txtCTA.visible()
    }

    override fun onBackPressed() {
        if (analytics != null) {
            EventLogger.logEvent("Paywall_0_Back_Clicked")
        }
        // When started from the start screen, back opens MainActivity with CLEAR_TOP and closes
        // this screen instead of the normal back step.
        if (intent.getBooleanExtra("EXTRA_IS_FROM_START_SCREEN", false)) {
            val intent = Intent(this@Paywall0Activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {
            if (getIntent().getBooleanExtra("EXTRA_FROM_LIB", false)) {
                // Callers from the library extra get RESULT_OK before the default back handling
                // finishes the activity.
                setResult(RESULT_OK)
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Saves the close time, then releases billing and ads before the base teardown.
        appSettingManager().putLong("PREFS_TIME_SHOW_PAYWALL", System.currentTimeMillis())
        iapUtils.release()
        adManager().destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Any open dialog is dismissed whenever the screen resumes online, even if the dialog
        // flags are not set.
        if (networkChecker().isOnline()) {
            noInternetDialog?.dismiss()
        }
        if (wasNoInternetOnResume) {
            wasNoInternetOnResume = false
            val hasInternet = networkChecker().isOnline()
            if (hasInternet) {
                if (analytics != null) {
                    EventLogger.logEvent("Paywall_0_NoInternet_Connect_Online_Yes")
                }
            }
        }
    }
}
