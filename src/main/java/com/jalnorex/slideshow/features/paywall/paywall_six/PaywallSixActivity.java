package com.jalnorex.slideshow.features.paywall.paywall_six;

import android.view.Choreographer;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.IapUtils;
import com.jalnorex.slideshow.features.paywall.PaywallScreenActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ActionDispatcher;
import unnamed.ActivityPaywallSixBinding;
import unnamed.DecodeResult;
import unnamed.MediaFileUtils;
import unnamed.PermissionManager;
import unnamed.SlideshowRenderer;
import unnamed.TextEntry;
import unnamed.ViewAnimHelper;

/**
 * Paywall screen "6": the offer over a live slideshow of the chosen theme (BackgroundTask case 17
 * fills the theme's effects and transitions and hands the images to the renderer). Its button buys
 * through ActionDispatcher mode 27, or reloads the products when their load failed.
 */
public final class PaywallSixActivity extends PaywallScreenActivity {
    public static final int INIT_MARKER = 0;
    public boolean pricesShown;
    public String fromScreen;
    public int paywallCount;
    public boolean purchaseStarted;
    public TextEntry selectedEntry = priceInfo;
    public String selectedText = "";
    public String selectedTheme;
    public final ArrayList downloadedItems = new ArrayList();
    public ArrayList effects;
    public ArrayList transitions;
    public Object renderSettings;
    public final Lazy<SlideshowRenderer> renderer = LazyKt.lazy(() -> new SlideshowRenderer(this, getPrefs()));
    /** The live preview (ActivityStartupCoroutine kind 1): its state, clock, frame callback and music. */
    public boolean unrecoverableError;
    public boolean hasSurface;
    public boolean playbackStarted;
    public int lastPlaybackCtm;
    public long startTimeNanos;
    public Choreographer.FrameCallback playbackFrameCallback;
    public DecodeResult audioPlayer;
    /** The theme's track, played once the preview runs. */
    public String pendingPlaylist;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paywall_six;
    }

    @Override
    public byte variant() {
        return 9;
    }

    @Override
    public View loadingView() {
        return ((ActivityPaywallSixBinding) getBinding()).loadingLayout.root;
    }

    @Override
    public View purchaseView() {
        return ((ActivityPaywallSixBinding) getBinding()).ctaText;
    }

    @Override
    public void onSetup() {
        super.onSetup();
        fromScreen = from;
        paywallCount = countList;
        selectedProductId = productId;
        ViewAnimHelper.setClickListener(purchaseView(), new ActionDispatcher(this, (byte) 27));
    }

    public final IapUtils getBilling() {
        return billing;
    }

    public final IapUtils getBillingHelper() {
        return billing;
    }

    /** The renderer under the name the preview's startup uses. */
    public final SlideshowRenderer getPresenter() {
        return getRenderer();
    }

    public final SlideshowRenderer getRenderer() {
        return renderer.getValue();
    }

    public final MediaFileUtils getResourceRepository() {
        return getDialogManager();
    }

    /** The connectivity check of the button reads its context. */
    public final PermissionManager getAppContainer() {
        return getPurchaseHelper();
    }

    /** The selected product's price, shown once: the trial's last (paid) phase, or the one-time price. */
    public final void showPrices() {
        ProductDetails product = billing.getProductDetails(selectedProductId);
        if (product != null) {
            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
                price = phases.get(phases.size() - 1).getFormattedPrice();
            } else if (product.getOneTimePurchaseOfferDetails() != null) {
                price = product.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
            priceInfo.title = billing.formatPrice(price);
            ((ActivityPaywallSixBinding) getBinding()).tvPrice.setText(priceInfo.title);
        }
        pricesShown = true;
        showContent();
    }

    /** The products did not load: the button offers a retry (ActionDispatcher mode 27 reloads). */
    @Override
    public void onLoadFailed() {
        ((ActivityPaywallSixBinding) getBinding()).ctaText.setText(R.string.retry);
        ViewAnimHelper.setVisible(purchaseView());
    }

    public final void reloadProducts() {
        ((ActivityPaywallSixBinding) getBinding()).ctaText.setText(R.string.continue_);
        ViewAnimHelper.setVisible(loadingView());
        billing.queryProductDetails();
    }

    /** The store reports the product owned already: the paywall closes as after a purchase. */
    public final void onPurchaseCompleted() {
        onPurchased();
    }
}
