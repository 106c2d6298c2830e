package unnamed;

/**
 * Told by ChangeInterNetBroadcast when the device goes online or offline, and by a screen's ad
 * flow when its loading overlay should show or hide and when its ad has closed.
 */
public interface ScreenCallbacks {
    default void onNetworkConnected() {
    }

    default void onNetworkLost() {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void onAdsClosed() {
    }
}
