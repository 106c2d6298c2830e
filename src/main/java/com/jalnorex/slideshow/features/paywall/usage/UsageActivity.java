package com.jalnorex.slideshow.features.paywall.usage;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaApiService;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusRequest;

import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityListener;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.ClickHandler;
import unnamed.Counter;
import unnamed.ListUtils3;
import unnamed.PlanType;
import unnamed.PricingPlanBinding;
import unnamed.SelectableItemViewModel;
import unnamed.SettingsHolder;
import unnamed.StringUtils;
import unnamed.TypedHolder;
import unnamed.UsageCallback;
import unnamed.UsageClickListener;
import unnamed.UsagePlan;
import unnamed.UsageStateUpdater;
import unnamed.ViewAnimHelper;

/**
 * The AI usage screen: the plans (yearly, monthly, lifetime) with the store's prices, per-week
 * prices and free trials, bought with the continue button. The store's answers come through
 * ActivityListener (kind 2) and UsageStateUpdater.
 */
public final class UsageActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int companionValue = 0;
    public static final int STABLE = 0;
    public static final int INIT_MARKER = 0;

    public final ProductConfig productConfig = new ProductConfig();
    public BillingManager billingClient;
    public List<String> productIds = ListUtils3.listOf(new String[]{productConfig.yearlyId, productConfig.monthlyId, productConfig.lifetimeId});
    /** Free-trial days by product id. */
    public final Map<String, Integer> trialDays = new HashMap<>();
    /** The base plan to buy, by product id. */
    public final Map<String, String> pendingTokens = new HashMap<>();
    /** Set while a purchase runs: its end logs the subscription once. */
    public boolean unusedFlag;
    public int paywallShowCount;
    /** Set once the user touched something on this screen. */
    public boolean interacted;
    /** Set when every plan is owned or absent. */
    public boolean isPremium;
    /** Set when a mode button was pressed, so that the switch between plans and top-ups animates. */
    public boolean transitionPending;
    private SelectableItemViewModel planViewModel;
    private SelectableItemViewModel topUpViewModel;
    private UsageViewModel viewModel;

    /** The store products of the plans. */
    public static final class ProductConfig {
        public final String monthlyId = "sub_1month_3days_2024";
        public final String yearlyId = "sub_year_3days_2024";
        public final String lifetimeId = "iap_4099_2024";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_usage;
    }

    @Override
    public void onSetup() {
        PricingPlanBinding binding = (PricingPlanBinding) getBinding();
        paywallShowCount = getPrefs().prefs.getInt("PREFS_PAYWALL_SHOW", 0);
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(UsageViewModel.class);
        planViewModel = new SelectableItemViewModel(1);
        topUpViewModel = new SelectableItemViewModel(0);
        planViewModel.selectedPosition.observe(this, new UsageClickListener(this, (byte) 6)::invoke);
        planViewModel.mode.observe(this, new UsageClickListener(this, (byte) 5)::invoke);
        topUpViewModel.selectedPosition.observe(this, new UsageClickListener(this, (byte) 8)::invoke);
        viewModel.plans.observe(this, new UsageClickListener(this, (byte) 7)::invoke);
        ViewAnimHelper.setClickListener(binding.planCardLeft, new UsageClickListener(this, (byte) 1));
        ViewAnimHelper.setClickListener(binding.planCardMid, new UsageClickListener(this, (byte) 2));
        ViewAnimHelper.setClickListener(binding.planCardRight, new UsageClickListener(this, (byte) 3));
        ViewAnimHelper.setClickListener(binding.cardPackLeft, new UsageClickListener(this, (byte) 15));
        ViewAnimHelper.setClickListener(binding.cardPackMid, new UsageClickListener(this, (byte) 16));
        ViewAnimHelper.setClickListener(binding.cardPackRight, new UsageClickListener(this, (byte) 0));
        ViewAnimHelper.setClickListener(binding.segPlan, new UsageClickListener(this, (byte) 13));
        ViewAnimHelper.setClickListener(binding.segTopup, new UsageClickListener(this, (byte) 14));
        ViewAnimHelper.setClickListener(binding.imgBack, new UsageClickListener(this, (byte) 10));
        ViewAnimHelper.setClickListener(binding.imgInfo, new UsageClickListener(this, (byte) 12));
        ViewAnimHelper.setClickListener(binding.txtContinue, new UsageClickListener(this, (byte) 11));
        billingClient = new BillingManager(this, getPrefs(), new ActivityListener(this, (byte) 2));
        // A plan bought through the continue button (UsageClickListener kind 11) is acknowledged here.
        billingClient.pendingCallback = new UsageClickListener(this, (byte) 4);
        billingClient.startConnection();
    }

    /** Marks the chosen plan's card. */
    public final void selectPlanCard(Integer position) {
        PricingPlanBinding binding = (PricingPlanBinding) getBinding();
        binding.setPlanIndex(position);
        LinearLayoutCompat[] cards = {binding.planCardLeft, binding.planCardMid, binding.planCardRight};
        for (int i = 0; i < cards.length; i++) {
            cards[i].setSelected(position != null && position == i);
        }
    }

    /** The user did something on this screen. */
    public final void markInteraction() {
        interacted = true;
    }

    /** A card's background for its state, its padding kept. */
    public static void setBackgroundKeepPadding(int resId, View view) {
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(resId);
        view.setPadding(left, top, right, bottom);
    }

    public final ProductConfig getProductConfig() {
        return productConfig;
    }

    public final List<String> getProductIds() {
        return productIds;
    }

    public final UsageViewModel getViewModel() {
        return viewModel;
    }

    public final SelectableItemViewModel getPlanViewModel() {
        return planViewModel;
    }

    public final SelectableItemViewModel getTopUpViewModel() {
        return topUpViewModel;
    }

    /** The per-week and price texts of each plan card; the lifetime card has no per-week text. */
    public final List<Pair<TextView, TextView>> getPackViews() {
        PricingPlanBinding binding = (PricingPlanBinding) getBinding();
        List<Pair<TextView, TextView>> views = new ArrayList<>();
        views.add(new Pair<>(binding.txtPlanPerWeekLeft, binding.txtPlanPriceLeft));
        views.add(new Pair<>(binding.txtPlanPerWeekMid, binding.txtPlanPriceMid));
        views.add(new Pair<>(null, binding.txtPlanPriceRight));
        return views;
    }

    /** Days in one billing period of a subscription, Integer.MAX_VALUE when the store has no period for it. */
    public final int periodToDays(String productId) {
        ProductDetails details = billingClient != null ? billingClient.findProductDetails(productId) : null;
        List<ProductDetails.SubscriptionOfferDetails> offers = details != null ? details.getSubscriptionOfferDetails() : null;
        if (offers == null || offers.isEmpty()) {
            return Integer.MAX_VALUE;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        try {
            Period period = Period.parse(phases.get(phases.size() - 1).getBillingPeriod());
            return (int) (period.toTotalMonths() * 30L + period.getDays());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** A plan the store has no price for shows none. */
    public final void updatePackSizes(int index) {
        Pair<TextView, TextView> views = getPackViews().get(index);
        if (views.first != null) {
            ViewAnimHelper.hide(views.first);
        }
        ViewAnimHelper.hide(views.second);
    }

    /** The badge on the middle plan shows while that plan has a free trial. */
    public final void updateTrialBadge() {
        Integer days = productIds.size() > 1 ? trialDays.get(productIds.get(1)) : null;
        TextView badge = ((PricingPlanBinding) getBinding()).txtPlanTrialBadge;
        if (days != null && days > 0) {
            badge.setText(String.valueOf(days));
            ViewAnimHelper.setVisible(badge);
        } else {
            ViewAnimHelper.hide(badge);
        }
    }

    /**
     * Looks up the usage left of the stored plan (UsageCallback kind 0), then of each of the user's
     * purchases; with no stored plan, from a blank quota model.
     */
    public final void refreshQuota() {
        SettingsHolder state = new SettingsHolder();
        state.value = new QuotaData();
        String token = getPrefs().readString("PREFS_PURCHASE_TOKEN");
        if (isPurchased() && !StringUtils.isBlank(token)) {
            fetchQuotaStatus(token, getPrefs().readString("PREFS_PURCHASE_ID"), new UsageCallback(state, new Counter(), this, 0, new ArrayList()));
            return;
        }
        refreshQuotaUi(state, new Counter(), this, 0, new ArrayList());
    }

    /** With the base quota known, the purchases are looked up (UsageCallback kind 1). */
    public static void refreshQuotaUi(SettingsHolder state, Counter counter, UsageActivity activity, int index, ArrayList items) {
        if (activity.billingClient != null) {
            activity.billingClient.queryInAppPurchases(new UsageCallback(activity, counter, index, state, items));
        }
    }

    /** The maker's server's quota of one purchase; the answer goes to callback. */
    public final void fetchQuotaStatus(String token, String productId, ClickHandler callback) {
        RetrofitUtil.INSTANCE.getInstance().create(QuotaApiService.class)
                .checkQuotaStatus(new QuotaStatusRequest(token, productId, getPackageName())).enqueue(new TypedHolder(null, callback, productId));
    }

    /** Shows the videos and photos left: the base quota's plus each purchase's (items). */
    public static void updateUsageViews(SettingsHolder state, Counter counter, UsageActivity activity, int index, ArrayList items) {
        if (!activity.isActivityAlive()) {
            return;
        }
        int[] usage = UsageTwoActivity.sumQuota(state, items);
        PricingPlanBinding binding = (PricingPlanBinding) activity.getBinding();
        binding.txtVideosLeft.setText(String.valueOf(usage[0]));
        binding.txtPhotosLeft.setText(String.valueOf(usage[1]));
    }

    /** One top-up card, with the store's prices of this screen. */
    public final void bindQuotaInfo(UsagePlan plan, View card, TextView price, TextView videos, TextView photos, TextView perUsage) {
        UsageTwoActivity.bindPackCard(viewModel.products.getValue(), plan, card, price, videos, photos, perUsage);
    }

    /** Whether the user bought a subscription or the lifetime plan: top-up packs are only for them. */
    public final boolean hasPurchase() {
        return getPrefs().getBoolean("PREFS_PURCHASED") || getPrefs().getBoolean("PREFS_LIFE_TIME");
    }

    /** Shows the plans or the top-up packs, with their tab marked. */
    public final void applyPlanMode(PlanType mode) {
        PricingPlanBinding binding = (PricingPlanBinding) getBinding();
        boolean plans = mode == PlanType.PLAN;
        for (View view : new View[]{binding.layoutPlan, binding.planCardLeft, binding.planCardMid, binding.planCardRight}) {
            view.setVisibility(plans ? View.VISIBLE : View.GONE);
        }
        for (View view : new View[]{binding.layoutPricing, binding.cardPackLeft, binding.cardPackMid, binding.cardPackRight}) {
            view.setVisibility(plans ? View.GONE : View.VISIBLE);
        }
        binding.segPlan.setSelected(plans);
        binding.segTopup.setSelected(!plans);
        updateContinueButton();
    }

    /** The continue button works while the store has the chosen plan. */
    public final void updateContinueButton() {
        Integer selected = planViewModel.selectedPosition.getValue();
        String productId = productIds.get(selected != null ? selected : 1);
        ((PricingPlanBinding) getBinding()).txtContinue.setEnabled(billingClient != null && billingClient.findProductDetails(productId) != null);
    }

    /**
     * Acknowledges the bought plans; a purchase just made (fresh) ends as the purchase flow's
     * own answer does (UsageStateUpdater kind 5).
     */
    public final void processPurchases(List<?> purchases, boolean fresh) {
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && billingClient != null) {
                billingClient.acknowledgePurchase(purchase, result -> null);
            }
        }
        if (fresh) {
            runOnUiThread(new UsageStateUpdater(this, (byte) 5));
        }
    }

    @Override
    public void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
