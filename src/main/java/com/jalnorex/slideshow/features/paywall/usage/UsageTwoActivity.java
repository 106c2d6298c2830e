package com.jalnorex.slideshow.features.paywall.usage;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaApiService;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityListener;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.Counter;
import unnamed.PlanEntry;
import unnamed.ProductIdRegistry;
import unnamed.QuotaLookupLambda;
import unnamed.SelectableItemViewModel;
import unnamed.SettingsHolder;
import unnamed.StringUtils;
import unnamed.TypedHolder;
import unnamed.TopUpPack;
import unnamed.UsagePlan;
import unnamed.UsageProgressBinding;
import unnamed.UsageScreenUpdater;
import unnamed.UsageState;
import unnamed.UsageViewBinding;
import unnamed.ViewAnimHelper;

/**
 * The AI credits screen: the usage left and the top-up packs, bought with the continue button.
 * The store's answers come through ActivityListener (kind 3); the usage left is looked up for each
 * purchase by QuotaLookupLambda.
 */
public final class UsageTwoActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    public static final int companionValue = 0;
    public static final int STABLE = 0;
    public static final int INIT_MARKER = 0;
    public static final int Companion = 0;

    public BillingManager purchaseManager;
    private UsageViewModel viewModel;
    private SelectableItemViewModel topUpViewModel;
    /** Whether the weekly and per-usage cards show. */
    public boolean cardsVisible;
    /** Set when no pack is available, so that pricing and the continue button stay hidden. */
    public boolean animating;
    /** Set before the remaining-usage list changes size, so that the change is laid out anew. */
    public boolean pendingLayoutUpdate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_usage_two;
    }

    @Override
    public void onSetup() {
        UsageViewBinding binding = (UsageViewBinding) getBinding();
        viewModel = new ViewModelProvider(this).get(UsageViewModel.class);
        topUpViewModel = new SelectableItemViewModel(0);
        topUpViewModel.selectedPosition.observe(this, new UsageScreenUpdater(this, (byte) 2)::invoke);
        viewModel.expandedUsage.observe(this, new UsageScreenUpdater(this, (byte) 1)::invoke);
        viewModel.plans.observe(this, new UsageScreenUpdater(this, (byte) 3)::invoke);
        ViewAnimHelper.setClickListener(binding.cardPackLeft, new UsageScreenUpdater(this, (byte) 10));
        ViewAnimHelper.setClickListener(binding.cardPackMid, new UsageScreenUpdater(this, (byte) 11));
        ViewAnimHelper.setClickListener(binding.cardPackRight, new UsageScreenUpdater(this, (byte) 12));
        ViewAnimHelper.setClickListener(binding.imgBack, new UsageScreenUpdater(this, (byte) 6));
        ViewAnimHelper.setClickListener(binding.imgInfo, new UsageScreenUpdater(this, (byte) 7));
        binding.txtContinue.setOnClickListener(view -> purchase());
        UsageState.Usage none = new UsageState.Usage(0, 0);
        new UsageScreenUpdater(this, (byte) 0).invoke(new UsageState(false, false, false, "", 0, 0, none, none, none, none));
        purchaseManager = new BillingManager(this, getPrefs(), new ActivityListener(this, (byte) 3));
        purchaseManager.startConnection();
    }

    public final UsageViewModel getViewModel() {
        return viewModel;
    }

    public final SelectableItemViewModel getTopUpViewModel() {
        return topUpViewModel;
    }

    public static void applyCardSelection(View card, boolean selected) {
        card.setSelected(selected);
    }

    /**
     * Looks up the usage left of the stored plan (QuotaLookupLambda kind 0), then of each of the
     * user's purchases; with no stored plan, from a blank quota model, as the AI screen's sync does.
     */
    public final void refreshQuota() {
        SettingsHolder state = new SettingsHolder();
        state.value = new QuotaData();
        String token = getPrefs().readString("PREFS_PURCHASE_TOKEN");
        if (isPurchased() && !StringUtils.isBlank(token)) {
            String productId = getPrefs().readString("PREFS_PURCHASE_ID");
            RetrofitUtil.INSTANCE.getInstance().create(QuotaApiService.class).checkQuotaStatus(new QuotaStatusRequest(token, productId, getPackageName()))
                    .enqueue(new TypedHolder(null, new QuotaLookupLambda(state, new Counter(), this, 0, new ArrayList()), productId));
            return;
        }
        applyQuotaState(state, new Counter(), this, 0, new ArrayList());
    }

    /** With the base quota known, the purchases are looked up (QuotaLookupLambda kind 1). */
    public static void applyQuotaState(SettingsHolder state, Counter counter, UsageTwoActivity activity, int index, ArrayList items) {
        if (activity.purchaseManager != null) {
            activity.purchaseManager.queryInAppPurchases(new QuotaLookupLambda(activity, counter, index, state, items));
        }
    }

    /**
     * Shows the videos and photos left (the base quota's plus each purchase's, items) and the bars
     * of what was used out of the weekly allowance (the base quota) and the top-ups (items), through
     * UsageScreenUpdater kind 0. The weekly cards show while there is a weekly allowance, the
     * top-up ones while there are top-ups.
     */
    public static void updateUsageViews(SettingsHolder state, Counter counter, UsageTwoActivity activity, int index, ArrayList items) {
        if (!activity.isActivityAlive()) {
            return;
        }
        int[] usage = sumQuota(state, items);
        int[] weekly = sumQuota(state, new ArrayList());
        int[] topup = sumQuota(new SettingsHolder(), items);
        new UsageScreenUpdater(activity, (byte) 0).invoke(new UsageState(true, weekly[3] + weekly[5] > 0, topup[3] + topup[5] > 0, "",
                usage[0], usage[1], new UsageState.Usage(topup[2], topup[3]), new UsageState.Usage(topup[4], topup[5]),
                new UsageState.Usage(weekly[2], weekly[3]), new UsageState.Usage(weekly[4], weekly[5])));
    }

    /**
     * The base quota (state) and the purchases' quotas (items) added up: videos left, photos left
     * (each quota's left clamped at zero), videos used, video allowance, photos used, photo
     * allowance.
     */
    public static int[] sumQuota(SettingsHolder state, ArrayList items) {
        List<QuotaData> quotas = new ArrayList<>();
        if (state.value instanceof QuotaData) {
            quotas.add((QuotaData) state.value);
        }
        quotas.addAll(items);
        int[] usage = new int[6];
        for (QuotaData quota : quotas) {
            usage[0] += Math.max(quota.getQuota_max_usage() - quota.getUsed_quota(), 0);
            usage[1] += Math.max(quota.getImage_quota_max_usage() - quota.getImage_used_quota(), 0);
            usage[2] += quota.getUsed_quota();
            usage[3] += quota.getQuota_max_usage();
            usage[4] += quota.getImage_used_quota();
            usage[5] += quota.getImage_quota_max_usage();
        }
        return usage;
    }

    private static void showUsage(UsageProgressBinding bar, int left, int used, int max) {
        bar.txtUsageLeft.setText(String.valueOf(left));
        bar.progressUsage.setMax(Math.max(max, 1));
        bar.progressUsage.setProgress(Math.min(used, max));
    }

    /** One allowance's bar: its label, what is left and what was used. */
    public final void bindUsageProgress(UsageProgressBinding bar, int label, UsageState.Usage usage) {
        bar.txtUsageLabel.setText(label);
        showUsage(bar, Math.max(usage.max - usage.used, 0), usage.used, usage.max);
    }

    /** One top-up card, with the store's prices of this screen. */
    public final void bindExtendInfo(UsagePlan plan, View card, TextView price, TextView videos, TextView photos, TextView perUsage) {
        bindPackCard(viewModel.products.getValue(), plan, card, price, videos, photos, perUsage);
    }

    /**
     * A top-up card: hidden without a pack; else the pack's price and price per usage (from
     * products, by product id), its base and bonus usages. An owned pack's card is disabled.
     */
    public static void bindPackCard(Map products, UsagePlan plan, View card, TextView price, TextView videos, TextView photos, TextView perUsage) {
        if (plan == null) {
            card.setVisibility(View.GONE);
            return;
        }
        card.setVisibility(View.VISIBLE);
        card.setEnabled(!plan.owned);
        PlanEntry entry = products != null ? (PlanEntry) products.get(plan.productId) : null;
        TopUpPack pack = ProductIdRegistry.find(plan.productId);
        price.setText(entry != null ? entry.price : "");
        perUsage.setText(entry != null ? entry.unitPrice : "");
        videos.setText(pack != null ? String.valueOf(pack.baseAmount) : "");
        photos.setText(pack != null ? String.valueOf(pack.bonusAmount) : "");
    }

    /** The continue button works while the chosen pack is one the store listed. */
    public final void updateContinueButton() {
        Map products = viewModel.products.getValue();
        Integer selected = topUpViewModel.selectedPosition.getValue();
        ((UsageViewBinding) getBinding()).txtContinue.setEnabled(products != null && selected != null && selected < products.size());
    }

    /** Expanded, the usage details and the link to fold them show; folded, the expiry summary does. */
    public final void updateCardSwitch(boolean expanded) {
        UsageViewBinding binding = (UsageViewBinding) getBinding();
        binding.layoutUsageDetail.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.layoutViewLess.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.layoutExpiryCollapsed.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    /**
     * Acknowledges the bought packs (kept, not consumed: each one's usage is looked up by it),
     * then shows the usage left anew; a purchase just made (fresh) also hides the loading overlay.
     */
    public final void handlePurchases(List<Purchase> purchases, boolean fresh) {
        if (fresh) {
            ((UsageViewBinding) getBinding()).loadingAds.root.setVisibility(View.GONE);
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchaseManager != null) {
                purchaseManager.acknowledgePurchase(purchase, result -> {
                    runOnUiThread(this::refreshQuota);
                    return null;
                });
            }
        }
    }

    /** Buys the chosen top-up pack, one of the products the store listed. */
    public final void purchase() {
        Map products = viewModel.products.getValue();
        List<String> ids = products != null ? new ArrayList<String>(products.keySet()) : new ArrayList<String>();
        Integer selected = topUpViewModel.selectedPosition.getValue();
        int index = selected != null ? selected : 0;
        if (index >= ids.size()) {
            Toast.makeText(this, R.string.not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        purchaseManager.launchPurchaseFlow(this, ids.get(index),
                () -> Toast.makeText(this, R.string.not_ready, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onDestroy() {
        if (purchaseManager != null) {
            purchaseManager.endConnection();
        }
        super.onDestroy();
    }
}
