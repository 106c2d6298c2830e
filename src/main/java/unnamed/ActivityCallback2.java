package unnamed;

/**
 * What a screen hears from billing and full-screen ads: a purchase or restore result, and an ad
 * shown or hidden. Each method does nothing unless the screen overrides it.
 */
public interface ActivityCallback2 {
    default void onPurchaseResult(boolean success, boolean premium) {
    }

    /** Billing's name for the same result. */
    default void updatePurchaseState(boolean success, boolean premium) {
        onPurchaseResult(success, premium);
    }

    default void onRestoreStarted() {
    }

    default void onAdsShown() {
    }

    default void onAdsHidden() {
    }
}
