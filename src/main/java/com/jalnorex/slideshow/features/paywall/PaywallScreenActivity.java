package com.jalnorex.slideshow.features.paywall;

import android.view.View;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.DelayedActionRunnable;
import unnamed.IapListener;
import unnamed.OfferInfo;
import unnamed.PaywallUtils;
import unnamed.PrefsManager;
import unnamed.StringHelper;
import unnamed.TextEntry;
import unnamed.ViewAnimHelper;

/**
 * What the routed paywall screens share: the products named by EXTRA_SCREEN_AND_PRICE
 * ("screen__first__second__lifetime"), their IapUtils, whose price results PaywallPriceLoader
 * (variant) writes into the screen, and the purchase of the chosen product from the screen's
 * button.
 */
public abstract class PaywallScreenActivity extends BaseActivity {
    public IapUtils billing;
    public String productId = "sub_1week_7days_399_2024";
    public String secondProductId = "sub_1month_3days_2024";
    public String lifetimeProductId = "iap_4099_2024";
    public String selectedProductId = "";
    public String price = "";
    /** The base plan to buy: the trial's when the product has one (enabled), else the regular one. */
    public final TextEntry priceInfo = new TextEntry((byte) 0);
    public final TextEntry secondPlan = new TextEntry((byte) 0);
    public final TextEntry offerPlan = new TextEntry((byte) 0);
    public final OfferInfo offerInfo = new OfferInfo();
    public TextEntry offerConfig;
    public String priceText = "";
    public String packageName = "";
    public String from;
    public int countList;
    public boolean isPurchasing;
    public boolean subscriptionPending;

    /** The PaywallPriceLoader variant that fills this screen. */
    public abstract byte variant();

    /** The view covering the screen until the prices are in. */
    public abstract View loadingView();

    /** The view that buys the selected product. */
    public abstract View purchaseView();

    /** The DelayedActionRunnable kind that logs this screen's subscription, 0 for none. */
    public byte subscribedAction() {
        return 0;
    }

    @Override
    public void onSetup() {
        List parts = StringHelper.split(String.valueOf(getIntent().getStringExtra("EXTRA_SCREEN_AND_PRICE")), new String[]{"__"});
        if (parts.size() > 1) {
            productId = (String) parts.get(1);
        }
        if (parts.size() > 2) {
            secondProductId = (String) parts.get(2);
        }
        if (parts.size() > 3) {
            lifetimeProductId = (String) parts.get(3);
        }
        from = getIntent().getStringExtra("EXTRA_IAP_SCREEN");
        offerConfig = PaywallUtils.readPaywallOffer(new PrefsManager(this), from);
        refresh();
        billing = new IapUtils(this, getPrefs(), new IapListener(this, this, variant()));
        purchaseView().setOnClickListener(view -> purchase());
        billing.queryProductDetails();
    }

    public final IapUtils getIapUtils() {
        return billing;
    }

    /** How often the paywall has been shown. */
    public final void refresh() {
        countList = getPrefs().prefs.getInt("PREFS_PAYWALL_SHOW", 0);
    }

    public final void purchase() {
        isPurchasing = true;
        packageName = selectedProductId.isEmpty() ? productId : selectedProductId;
        priceText = priceInfo.enabled ? priceInfo.subtitle : priceInfo.title;
        billing.purchase(packageName, new IapUtils.PurchaseListener() {
            @Override
            public void onError() {
                isPurchasing = false;
                runOnUiThread(() -> Toast.makeText(PaywallScreenActivity.this, R.string.not_ready, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /** The store has the purchase: it is logged where the screen has its subscribed event, then the paywall closes. */
    public final void onPurchased() {
        isPurchasing = false;
        subscriptionPending = true;
        subscribedStep().run();
    }

    /** The step that logs the subscription (DelayedActionRunnable kind subscribedAction()) and closes the paywall; without one it only closes. */
    public Runnable subscribedStep() {
        return subscribedAction() != 0 ? new DelayedActionRunnable(this, subscribedAction()) : this::onPaywallClosed;
    }

    public final void onPaywallClosed() {
        finish();
    }

    /** The products were loaded before: their prices are already on the screen. */
    public final void onRetry() {
        hideLoading();
    }

    public final void hideLoading() {
        ViewAnimHelper.setInvisible(loadingView());
    }

    public final void showContent() {
        hideLoading();
        ViewAnimHelper.setVisible(purchaseView());
    }

    /** Without prices nothing can be bought here: the user is told and the paywall closes. */
    public void onLoadFailed() {
        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        finish();
    }

    public final void onProductMissing() {
        onLoadFailed();
    }

    @Override
    public void onDestroy() {
        if (billing != null) {
            billing.release();
        }
        super.onDestroy();
    }
}
