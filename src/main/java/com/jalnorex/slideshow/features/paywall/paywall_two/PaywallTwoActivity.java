/*
 * Paywall screen that loads the price of one subscription, shows it with a pulsing call-to-action,
 * and keeps the screen usable when the network drops. initView counts the visit, logs analytics,
 * creates IapUtils and picks subscriptionId before it asks for prices. IapUtils answers through
 * its listener, whose error and init callbacks launch OnErrorCoroutine and OnInitCompleteCoroutine
 * to update the views. The flags isNoInternetDialogShowing, wasOfflineOnStop and wasOfflineOnPause
 * link the no-internet dialog to onNetworkConnected, onPause and onResume. initView must run
 * before anything calls getIapUtils, which throws while iapUtils is unset.
 */
package com.jalnorex.slideshow.features.paywall.paywall_two;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.paywall.IapUtils;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityCallback;
import unnamed.ActivityClickListener;
import unnamed.ActivityPaywallTwoBinding;
import unnamed.ActivityRunnable;
import unnamed.AnalyticsEvent;
import unnamed.AppSettingManager;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BundleUtils;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.DefaultDispatcher;
import unnamed.DialogActionListener;
import unnamed.DispatcherProvider;
import unnamed.EventLogger;
import unnamed.LegalTextHelper;
import unnamed.LifecycleUtils;
import unnamed.MainDispatcherHolder;
import unnamed.NoInternetDialog;
import unnamed.PaywallActionListener;
import unnamed.SingleClickAction;
import unnamed.SplitUtils;
import unnamed.StatusBarUtils;
import unnamed.ViewExtensions;

public final class PaywallTwoActivity extends BaseActivity<ActivityPaywallTwoBinding> implements PaywallActionListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only in initView; read it through getIapUtils.
     */
    public IapUtils iapUtils;
    /**
     * Replaced on each showNoInternetDialog call, after the earlier dialog is dismissed.
     */
    public NoInternetDialog noInternetDialog;
    public String iapScreen = "";
    public final LegalTextHelper legalTextHelper = new LegalTextHelper();
    /**
     * Set by showNoInternetDialog and cleared when a load starts online; onNetworkConnected
     * reloads only while it is true.
     */
    public boolean isNoInternetDialogShowing;
    public boolean retryPending;
    /**
     * Set when the dialog opens; onNetworkConnected logs one reconnect event and clears it.
     */
    public boolean wasOfflineOnStop;
    /**
     * Captured in onPause so that onResume can log a single back-online event.
     */
    public boolean wasOfflineOnPause;
    /**
     * Written by OnInitCompleteCoroutine when a trial phase is found; when true, the trial wording
     * is used instead of the subscribe wording.
     */
    public boolean hasFreeTrial;
    /**
     * This is the show count stored before this visit; initView stores it plus one, so a stored 4
     * leaves 4 here and 5 in the settings.
     */
    public int paywallShowCount;

    /**
     * Filled by OnInitCompleteCoroutine from the paid pricing phase.
     */
    public String formattedPrice = "";

    /**
     * Token of the trial offer, written by OnInitCompleteCoroutine; it stays empty when no trial
     * is found.
     */
    public String offerToken = "";

    /**
     * Default plan id; initView replaces it with the id from the intent when IapUtils offers that
     * id.
     */
    public String subscriptionId = "sub_1week_7days_2024";

    @Override
    public final void onPostInit() {

    }

    @Override
    public final void onPreInit() {

    }

    @Override
    public final void initListeners() {
        getBinding().setListener(this);

        AppCompatTextView txtPrivacy = getBinding().txtPrivacy;
        Checks.requireNotNullValue(txtPrivacy, "txtPrivacy");
        AppSettingManager prefs = getAppSettingManager();
        // The privacy text is handed to legalTextHelper, which retryLoadingPrice later refreshes.
        legalTextHelper.bindPrivacyText(this, txtPrivacy, prefs);

        ActivityPaywallTwoBinding binding = getBinding();
        ActivityClickListener onClickListener = new ActivityClickListener(this, 9);
        binding.txtAction.setOnClickListener(onClickListener);
    }

    @Override
    public final int getLayoutId() {
        // As a side effect, the status bar is set up before the layout id is returned.
        StatusBarUtils.setupStatusBar(this);
        return R.layout.activity_paywall_two;
    }

    @Override
    public final void onRelease() {

    }

    @Override
    public final void setupRootView() {
        FrameLayout viewRoot = getBinding().viewRoot;
        Checks.requireNotNullValue(viewRoot, "viewRoot");
        applyEdgeToEdge(viewRoot);
    }

    @Override
    public final void initView() {
        paywallShowCount = getAppSettingManager().getInt("PREFS_PAYWALL_SHOW");
        getAppSettingManager().putInt(paywallShowCount + 1, "PREFS_PAYWALL_SHOW");
        // This is null when the extra is absent, and is then passed as is to both analytics
        // events.
        iapScreen = getIntent().getStringExtra("EXTRA_IAP_SCREEN");

        if (analytics != null) {
            Bundle bundle = BundleUtils.bundleOf("from_screen", iapScreen);
            EventLogger.logAnalyticsEvent(new AnalyticsEvent("Paywall2_Show", bundle));
        }
        if (analytics != null) {
            EventLogger.logAnalyticsEvent(AppUtils.createScreenEvent(iapScreen));
        }
        getBinding().setListener(this);

        // Each callback hands its UI work to the main thread: error and init results go as
        // coroutines on MainDispatcherHolder.MAIN in the activity's lifecycle scope, and purchase
        // completion goes through runOnUiThread.
        iapUtils = new IapUtils(this, getAppSettingManager(), new IapUtils.IapListener() {
            @Override
            public void onError() {
                LifecycleCoroutineScopeImpl impl = LifecycleUtils.getLifecycleScope(PaywallTwoActivity.this);
                DefaultDispatcher dispatcher = DispatcherProvider.DEFAULT;
                AppUtils.launch(impl, MainDispatcherHolder.MAIN, new OnErrorCoroutine((PaywallTwoActivity) PaywallTwoActivity.this, null), 2);
            }

            @Override
            public void onInitComplete(boolean success, boolean retry) {
                PaywallTwoActivity activity = PaywallTwoActivity.this;
                LifecycleCoroutineScopeImpl impl = LifecycleUtils.getLifecycleScope(activity);
                DefaultDispatcher dispatcher = DispatcherProvider.DEFAULT;
                AppUtils.launch(impl, MainDispatcherHolder.MAIN, new OnInitCompleteCoroutine(success, retry, (PaywallTwoActivity) activity, null), 2);
            }

            @Override
            public void onPurchaseFinished() {
                Activity activity = PaywallTwoActivity.this;
                activity.runOnUiThread(new ActivityRunnable(activity, 25));
            }
        });

        // The extra has the form "<screen>__<productId>"
        String screenAndPrice = getIntent().getStringExtra("EXTRA_SCREEN_AND_PRICE");
        String productId;
        // For example, "settings__weekly" splits into "settings" and "weekly", so the product id
        // is "weekly"; a missing extra keeps the default id.
        if (screenAndPrice == null || (productId = (String) SplitUtils.split(screenAndPrice, new String[]{"__"}).get(1)) == null) {
            productId = "sub_1week_7days_2024";
        }
        subscriptionId = productId;

        Iterable<String> subscriptionIds = (Iterable) getIapUtils().subscriptionIds;
        String id = subscriptionId;
        Checks.requireNotNullParam(subscriptionIds, "<this>");
        boolean contains;
        // Collections answer directly; other iterables are scanned with a running index that is
        // checked for overflow before each comparison.
        if (subscriptionIds instanceof Collection) {
            contains = ((Collection) subscriptionIds).contains(id);
        } else {
            int index;
            if (!(subscriptionIds instanceof List)) {
                Iterator<String> iterator = subscriptionIds.iterator();
                index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    Object item = iterator.next();
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (Checks.areEqual(id, item)) {
                        break;
                    }
                    index++;
                }
            } else {
                index = ((List) subscriptionIds).indexOf(id);
            }
            contains = index >= 0;
        }

        // Fall back to the default plan when the requested one is not offered
        if (!contains) {
            subscriptionId = "sub_1week_7days_2024";
        }

        // This starts the price query now that iapUtils and subscriptionId are set; the result
        // arrives later through the listener.
        loadPriceOrShowNoInternet();

        AppCompatTextView view = getBinding().txtCTA;
        Checks.requireNotNullValue(view, "txtCTA");
        ViewExtensions.setOnSingleClickListener(view, new SingleClickAction(this, 4));
    }

    @Override
    public final void bindData() {
        getBinding().setUiState(getAppSettingManager().getUiState());
    }

    @Override
    public final void onCloseClicked() {
        if (analytics != null) {
            EventLogger.logEvent("Paywall2_X_Clicked");
        }
        handleClose(new ActivityCallback(this, 8));
    }

    @Override
    public final void onBackPressed() {
        if (analytics != null) {
            EventLogger.logEvent("Paywall1_Back_Clicked");
        }
        // When opened from the start screen, back goes to MainActivity with CLEAR_TOP and finishes
        // this screen, bypassing the default back handling.
        if (getIntent().getBooleanExtra("EXTRA_IS_FROM_START_SCREEN", false)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
        if (getIntent().getBooleanExtra("EXTRA_FROM_LIB", false)) {
            // Callers from the library receive RESULT_OK before the normal back handling closes
            // the screen.
            setResult(Activity.RESULT_OK);
        }

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The closing time is stored before IapUtils is released and the dialog is dismissed.
        getAppSettingManager().putLong("PREFS_TIME_SHOW_PAYWALL", System.currentTimeMillis());
        getIapUtils().release();
        if (noInternetDialog != null) {
            noInternetDialog.dismiss();
        }
        super.onDestroy();
    }

    public final void retryLoadingPrice() {
        // Acts only while the activity is visible; otherwise the views stay as they are.
        if (isActivityVisible()) {
            legalTextHelper.getClass();
            LegalTextHelper.refresh(this);

            AppCompatTextView txtLoadFailed = getBinding().txtLoadFailed;
            Checks.requireNotNullValue(txtLoadFailed, "txtLoadFailed");
            ViewExtensions.gone(txtLoadFailed);

            RelativeLayout lavLoadingPrice = getBinding().lavLoadingPrice;
            Checks.requireNotNullValue(lavLoadingPrice, "lavLoadingPrice");
            ViewExtensions.invisible(lavLoadingPrice);
        }
    }

    public final void showLoadFailed() {
        AppCompatTextView txtLoadFailed = getBinding().txtLoadFailed;
        Checks.requireNotNullValue(txtLoadFailed, "txtLoadFailed");
        ViewExtensions.visible(txtLoadFailed);

        ActivityPaywallTwoBinding binding = getBinding();
        // The CTA becomes a retry button; it is shown here because loadPriceOrShowNoInternet hides
        // it before each load.
        String string = getString(R.string.retry);
        binding.txtCTA.setText(string);

        RelativeLayout lavLoadingPrice = getBinding().lavLoadingPrice;
        Checks.requireNotNullValue(lavLoadingPrice, "lavLoadingPrice");
        ViewExtensions.invisible(lavLoadingPrice);

        AppCompatTextView txtCTA = getBinding().txtCTA;
        Checks.requireNotNullValue(txtCTA, "txtCTA");
        ViewExtensions.visible(txtCTA);
    }

    /**
     * isNoInternetDialogShowing lets onNetworkConnected reload the price later. A new dialog is
     * built on every call, after the earlier one is dismissed.
     */
    public final void showNoInternetDialog() {
        isNoInternetDialogShowing = true;
        if (noInternetDialog != null) {
            noInternetDialog.dismiss();
        }
        noInternetDialog = new NoInternetDialog(this, new DialogActionListener(this, 6));

        AppCompatTextView txtPrice = getBinding().txtPrice;
        Checks.requireNotNullValue(txtPrice, "txtPrice");
        ViewExtensions.visible(txtPrice);

        // The screen falls back to the failure state with the retry CTA before the dialog is
        // shown.
        showLoadFailed();

        RelativeLayout lavLoadingPrice = getBinding().lavLoadingPrice;
        Checks.requireNotNullValue(lavLoadingPrice, "lavLoadingPrice");
        ViewExtensions.invisible(lavLoadingPrice);

        NoInternetDialog dialog = noInternetDialog;
        if (dialog != null) {
            dialog.show();
        }

        EventLogger.INSTANCE.getClass();
        EventLogger.logEvent("Paywall2_NoInternet_Show");
        wasOfflineOnStop = true;
    }

    public final void loadPriceOrShowNoInternet() {
        AppCompatTextView txtCTA = getBinding().txtCTA;
        Checks.requireNotNullValue(txtCTA, "txtCTA");
        // The CTA stays hidden until OnInitCompleteCoroutine or showLoadFailed shows it again.
        ViewExtensions.invisible(txtCTA);

        if (getNetworkHelper().isConnected()) {
            isNoInternetDialogShowing = false;
            AppCompatTextView txtPrice = getBinding().txtPrice;
            Checks.requireNotNullValue(txtPrice, "txtPrice");
            ViewExtensions.visible(txtPrice);
            RelativeLayout lavLoadingPrice = getBinding().lavLoadingPrice;
            Checks.requireNotNullValue(lavLoadingPrice, "lavLoadingPrice");
            ViewExtensions.visible(lavLoadingPrice);
            AppCompatTextView txtLoadFailed = getBinding().txtLoadFailed;
            Checks.requireNotNullValue(txtLoadFailed, "txtLoadFailed");
            ViewExtensions.gone(txtLoadFailed);
            // This is asynchronous: prices come back through the IapUtils listener, not as a
            // return value.
            getIapUtils().queryProductDetails();

            AppSettingManager appSettings = getAppSettingManager();
            Checks.requireNotNullParam(appSettings, "appSettingManager");
            Date date = new Date();
            // A per-day query counter is keyed by the date as month/day/year in the default
            // locale; each online load adds one to that day's count.
            String str = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date);
            Checks.requireNotNullValue(str, "format(...)");
            appSettings.putInt(appSettings.getInt(str) + 1, str);
        } else {
            // When offline, no query is made and the dialog is shown instead.
            showNoInternetDialog();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        wasOfflineOnPause = !getNetworkHelper().isConnected();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // If the network is back by resume, the dialog is dismissed without a reload;
        // isNoInternetDialogShowing stays set for onNetworkConnected.
        if (getNetworkHelper().isConnected() && (noInternetDialog != null)) {
            noInternetDialog.dismiss();
        }

        // The event is logged at most once per pause; the flag is cleared whether or not the
        // network came back.
        if (wasOfflineOnPause) {
            wasOfflineOnPause = false;
            if (getNetworkHelper().isConnected() && analytics != null) {
                EventLogger.logEvent("Paywall2_NoInternet_Online_Yes");
            }
        }
    }

    @Override
    public final void onNetworkConnected() {
        // A reload happens only if the no-internet state was recorded; a successful load clears
        // that flag, so later callbacks skip this block.
        if (isNoInternetDialogShowing) {
            loadPriceOrShowNoInternet();
            if (noInternetDialog != null) {
                noInternetDialog.dismiss();
            }
            refreshAfterReconnect();
        }

        if (wasOfflineOnStop) {
            wasOfflineOnStop = false;
            if (analytics != null) {
                EventLogger.logEvent("Paywall2_NoInternet_Connect_Online_Yes");
            }
        }
    }

    public final IapUtils getIapUtils() {
        IapUtils iapUtils = PaywallTwoActivity.this.iapUtils;
        if (iapUtils != null) {
            return iapUtils;
        }
        // This is reached when initView has not run yet.
        Checks.throwUninitializedProperty("iapUtils");
        throw null;
    }

    @Override
    public final void hideHighlight() {
        // highlightView may be null, and then nothing happens.
        View v = highlightView;
        if (v != null) {
            ViewExtensions.gone(v);
        }
    }
}
