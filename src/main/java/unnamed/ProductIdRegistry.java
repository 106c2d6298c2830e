/*
 * Keeps fixed lists of Play product ids: subscriptionIds, and productIds, which copies the
 * subscriptions and then adds the one-time purchases in a static block. The lookups test
 * membership in these lists or read the top-up map. productIds() hands out a copy, so callers
 * cannot change the shared list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Play products the app sells: its subscriptions and its one-time products.
 */
public final class ProductIdRegistry {
    /**
     * 37 subscription ids. Arrays.asList gives a fixed-size list that cannot grow, so the full
     * list is built separately below.
     */
    public static final List<String> subscriptionIds = Arrays.asList("sub_1month_28.8.22", "sub_1month_3days_2023", "sub_1year_3days_trial2",
            "sub_1year_3days_trial_2023", "sub_1week_7days_2024", "sub_1week_7days_199_2024", "sub_1week_7days_299_2024",
            "sub_1week_7days_399_2024", "sub_1week_7days_499_2024", "sub_1week_7days_599_2024", "sub_1week_7days_699_2024",
            "sub_1week_7days_799_2024", "sub_1week_7days_899_2024", "sub_1week_7days_999_2024", "sub_1week_7days_1299_2024",
            "sub_1week_7days_1599_2024", "sub_year_3days_2024", "sub_year_3days_999_2024", "sub_year_3days_1299_2024",
            "sub_year_3days_1599_2024", "sub_year_3days_1899_2024", "sub_1month_3days_2024", "sub_1month_3days_699_2024",
            "sub_1month_3days_799_2024", "sub_1month_3days_899_2024", "sub_1month_3days_999_2024", "sub_1month_3days_1099_2024",
            "sub_1month_3days_1299_2024", "sub_1month_3days_1599_2024", "sub_1month_3days_1899_2024", "sub_1month_3days_2099_2024",
            "sub_1week_notrial_299_2024", "sub_1week_notrial_499_2024", "sub_1week_notrial_399_2024", "sub_1week_notrial_199_2024",
            "sub_1week_7days_notrial_2025", "sub_ai_week_3days_trial_2025");
    /**
     * Starts as a copy of the subscriptions, so they come first and the one-time ids follow.
     */
    public static final List<String> productIds = new ArrayList<>(subscriptionIds);

    static {
        // Adds 11 one-time ids, making 48 in all. Static initialisers run in source order, so
        // productIds already exists here.
        productIds.addAll(Arrays.asList("iap_499_2024", "iap_699_2024", "iap_899_2024", "iap_1099_2024", "iap_1399_2024", "iap_1699_2024",
                "iap_1999_2024", "iap_2299_2024", "iap_4099_2024", "iap_lifetime_purchase_28.8.22", "remove_ads_slideshow"));
    }

    /** The top-up packs by product id: the usages each one adds. The code names no top-up product, so none is listed. */
    public static final Map<String, TopUpPack> topUpPacks = new HashMap<>();

    /** The top-up pack sold under productId, null for any other product. */
    public static TopUpPack find(String productId) {
        // HashMap.get gives null for an unknown id, a null id included.
        return topUpPacks.get(productId);
    }

    public static ArrayList<String> productIds() {
        // A new list on each call; changes the caller makes never reach the registry.
        return new ArrayList<>(productIds);
    }

    public static boolean isSubscription(String productId) {
        // A linear search over the 37 ids; a null id gives false.
        return subscriptionIds.contains(productId);
    }

    public static boolean contains(String productId) {
        // True for both kinds: "remove_ads_slideshow" is found here, while isSubscription gives
        // false for it.
        return productIds.contains(productId);
    }
}
