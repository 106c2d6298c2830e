package unnamed;

/**
 * Told by ChangeInterNetBroadcast when the device goes online or offline.
 */
public interface ScreenCallbacks {
    default void onNetworkConnected() {
    }

    default void onNetworkLost() {
    }
}
