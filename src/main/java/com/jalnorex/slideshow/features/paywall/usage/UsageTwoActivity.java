package com.jalnorex.slideshow.features.paywall.usage;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityListener;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.Counter;
import unnamed.QuotaLookupLambda;
import unnamed.SelectableItemViewModel;
import unnamed.SettingsHolder;
import unnamed.UsageViewBinding;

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_usage_two;
    }

    @Override
    public void onSetup() {
        UsageViewBinding binding = (UsageViewBinding) getBinding();
        viewModel = new ViewModelProvider(this).get(UsageViewModel.class);
        topUpViewModel = new SelectableItemViewModel(0);
        topUpViewModel.selectedPosition.observe(this, position -> {
            applyCardSelection(binding.cardPackLeft, position == 0);
            applyCardSelection(binding.cardPackMid, position == 1);
            applyCardSelection(binding.cardPackRight, position == 2);
        });
        binding.cardPackLeft.setOnClickListener(view -> topUpViewModel.select(0));
        binding.cardPackMid.setOnClickListener(view -> topUpViewModel.select(1));
        binding.cardPackRight.setOnClickListener(view -> topUpViewModel.select(2));
        binding.imgBack.setOnClickListener(view -> finishScreen());
        binding.txtContinue.setOnClickListener(view -> purchase());
        purchaseManager = new BillingManager(this, getPrefs(), new ActivityListener(this, (byte) 3));
        purchaseManager.startConnection();
    }

    public final UsageViewModel getViewModel() {
        return viewModel;
    }

    public static void applyCardSelection(View card, boolean selected) {
        card.setSelected(selected);
    }

    /** Looks up the usage left of each of the user's purchases, from a blank quota model as the AI screen's sync does. */
    public final void refreshQuota() {
        SettingsHolder state = new SettingsHolder();
        state.value = new QuotaData();
        purchaseManager.queryInAppPurchases(new QuotaLookupLambda(this, new Counter(), 0, state, new ArrayList()));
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
