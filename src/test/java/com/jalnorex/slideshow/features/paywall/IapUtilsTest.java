/*
 * Checks IapUtils against the products BillingStandIn lists. It covers price loading, purchases
 * that fail, succeed or name an unknown product, and restores that set or clear the paid flags in
 * PrefsStore. JUnit makes a new instance for each test, so every test gets a fresh activity,
 * prefs, IapUtils and events list from the field initialisers. Both listeners only append to
 * events, which turns the order of callbacks into one list to compare. @Before lists the products
 * and @After clears them.
 */
package com.jalnorex.slideshow.features.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class IapUtilsTest {
    private static final String WEEKLY = "sub_1week_7days_2024";
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PrefsStore prefs = new PrefsStore(activity);
    private final List<String> events = new ArrayList<>();
    private final IapUtils iap = new IapUtils(activity, prefs, new IapUtils.IapListener() {
        @Override
        public void onInitComplete(boolean success, boolean isRetry) {
            // Recorded as "init <success> <isRetry>", for example "init true false" for the first
            // load.
            events.add("init " + success + " " + isRetry);
        }

        @Override
        public void onPurchaseFinished() {
            events.add("finished");
        }
    });
    private final IapUtils.PurchaseListener purchaseListener = new IapUtils.PurchaseListener() {
        @Override
        public void onError() {
            events.add("error");
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }
    };

    @Before
    public void listProducts() {
        // The weekly product has a free seven-day phase, then $4.99 recurring every week. The
        // second argument is the price in micros, so $4.99 is 4_990_000.
        BillingStandIn.addProduct(WEEKLY, BillingClient.ProductType.SUBS,
                new ProductDetails.PricingPhase("Free", 0, "USD", "P7D", 1, ProductDetails.RecurrenceMode.FINITE_RECURRING),
                new ProductDetails.PricingPhase("$4.99", 4_990_000, "USD", "P1W", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING));
        BillingStandIn.addProduct("iap_4099_2024", BillingClient.ProductType.INAPP,
                new ProductDetails.PricingPhase("$40.00", 40_000_000, "USD", "", 0, ProductDetails.RecurrenceMode.NON_RECURRING));
    }

    @After
    public void reset() {
        BillingStandIn.reset();
    }

    @Test
    public void pricesLoadUnpaidAndOnlyAnApprovedPurchaseUnlocks() {
        iap.queryProductDetails();
        // Phase 1 is the recurring price; phase 0 is the free trial.
        assertEquals("$4.99", iap.getProductDetails(WEEKLY).getSubscriptionOfferDetails().get(0)
                .getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
        // formatPrice drops the zero cents, so "$40.00" becomes "$40".
        assertEquals("$40", iap.formatPrice(iap.getProductDetails("iap_4099_2024").getOneTimePurchaseOfferDetails().getFormattedPrice()));
        assertFalse(prefs.getBoolean("PREFS_PURCHASED"));

        // This purchase is not approved by BillingStandIn, so it fails with onError and the flag
        // stays off.
        iap.purchase(WEEKLY, purchaseListener);
        assertFalse(prefs.getBoolean("PREFS_PURCHASED"));

        BillingStandIn.approveNextPurchase();
        iap.purchase(WEEKLY, purchaseListener);
        assertTrue(prefs.getBoolean("PREFS_PURCHASED"));
        assertEquals(List.of("init true false", "error", "success", "finished"), events);

        // A second load reports isRetry as true in the fifth event, and because the weekly plan is
        // owned it leaves the paid flag on.
        iap.queryProductDetails();
        assertTrue(prefs.getBoolean("PREFS_PURCHASED"));
        assertEquals("init true true", events.get(4));
    }

    /** A lifetime product unlocks as a subscription does (PREFS_PURCHASED), bought or restored; a restore with nothing owned clears a stale flag. */
    @Test
    public void theLifetimeProductUnlocksBoughtOrRestoredAndUnknownProductsFail() {
        prefs.putBoolean("PREFS_PURCHASED", true);
        iap.queryProductDetails();
        assertFalse(prefs.getBoolean("PREFS_PURCHASED"));

        BillingStandIn.approveNextPurchase();
        iap.purchase("iap_4099_2024", purchaseListener);
        assertTrue(prefs.getBoolean("PREFS_PURCHASED"));
        assertTrue(prefs.getBoolean("PREFS_LIFE_TIME"));

        // Clearing the flag by hand and loading again shows that the lifetime purchase restores
        // both flags.
        prefs.putBoolean("PREFS_PURCHASED", false);
        iap.queryProductDetails();
        assertTrue(prefs.getBoolean("PREFS_PURCHASED"));
        assertTrue(prefs.getBoolean("PREFS_LIFE_TIME"));

        iap.purchase("sub_not_listed", purchaseListener);
        // The unknown product adds only "error"; no success or finished follows it.
        assertEquals(List.of("init true false", "success", "finished", "init true true", "error"), events);
    }

    @Test
    public void noProductsFromTheStoreIsAFailedLoad() {
        // Clearing the products that @Before listed makes the load find none, which reports
        // success as false.
        BillingStandIn.reset();
        iap.queryProductDetails();
        assertEquals(List.of("init false false"), events);
    }
}
