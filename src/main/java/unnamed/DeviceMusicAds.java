/*
 * Drives ads on the device-music screen. updateBanner and loadInterstitial each skip premium users
 * and set a pending flag on the activity when offline; otherwise they create a fresh ad object and
 * store it on the activity. runUndispatched starts a coroutine block on the current thread and
 * turns its immediate outcome into a return value or a thrown error.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;

public abstract class DeviceMusicAds {
    /**
     * Premium users get no banner, and the empty view is set to GONE (8). When offline,
     * bannerPending records that a banner is still owed.
     */
    public static final void updateBanner(DeviceMusicActivity activity) {
        if (!activity.isPremium()) {
            if (ConnectivityUtils.isConnected(activity.getNetworkChecker().context)) {
                // Any banner already held is destroyed and cleared first, so a repeated call does
                // not leave the old banner running.
                MultiBannerAd multiBannerAd = activity.bannerAd;
                if (multiBannerAd != null) {
                    multiBannerAd.destroy();
                }
                activity.bannerAd = null;
                MultiBannerAd multiBannerAd2 = new MultiBannerAd(activity);
                multiBannerAd2.setUnitId("ADMOB_BANNER_UNIT_ID", "BANNER_UNIT_ID_2", "BANNER_UNIT_ID_3", "");
                multiBannerAd2.setPlacement("BANNER_DEVICE_MUSIC");
                multiBannerAd2.setCodeConfig(new ConfigBannerAd(0, 65, BannerAdType.INLINE.getValue()));
                multiBannerAd2.setListener(new AdCallbackHandler(activity, (byte) 4));
                activity.bannerAd = multiBannerAd2;
                LinearLayoutCompat bannerContainer = ((ActivityDeviceMusicBinding) activity.getBinding()).bannerContainer;
                // The container is emptied before the new BannerView is added, with -1 for both
                // size arguments, and then handed to loadAd.
                bannerContainer.removeAllViews();
                MultiBannerAd multiBannerAd3 = activity.bannerAd;
                if (multiBannerAd3 != null) {
                    BannerView bannerView = new BannerView(activity, null);
                    LayoutUtils.addWithSize(-1, -1, bannerContainer, bannerView);
                    multiBannerAd3.loadAd(bannerView);
                    return;
                }
                return;
            }
            activity.bannerPending = true;
            return;
        }
        View emptyView = ((ActivityDeviceMusicBinding) activity.getBinding()).emptyView;
        emptyView.setVisibility(8);
    }

    public static final void loadInterstitial(DeviceMusicActivity activity) {
        if (!activity.isPremium()) {
            if (ConnectivityUtils.isConnected(activity.getNetworkChecker().context)) {
                // Nothing loads when the "is_ads_music_off" preference is true, and the pending
                // flag is left as it was.
                if (!activity.isPremium() && !activity.getPrefs().prefs.getBoolean("is_ads_music_off", false)) {
                    PrefsStore prefsStore = activity.getPrefs();
                    InterstitialController controller = new InterstitialController();
                    controller.activity = activity;
                    controller.prefsStore = prefsStore;
                    // The controller is stored on the activity, interstitialPending is cleared and
                    // the controller state is reset to 0, all before load is called.
                    activity.interstitialController = controller;
                    activity.interstitialPending = false;
                    controller.state = 0;
                    AdLoadRequestBuilder builder = new AdLoadRequestBuilder((byte) 1);
                    InterstitialLoader.load(activity, "ADMOB_INTERSTITIAL_UNIT_ID", new AdLoadRequest(builder),
                            new InterstitialLoadCallback(controller));
                    return;
                }
                return;
            }
            activity.interstitialPending = true;
        }
    }

    /**
     * Runs block with receiver and coroutine without dispatching, and a thrown exception becomes a
     * FailedResult. If the block suspended, or the coroutine still waits for children, the
     * suspension marker is returned. A FailedResult state rethrows its cause; otherwise the
     * unboxed completion state is returned.
     */
    public static final Object runUndispatched(ScopedCoroutine coroutine, ScopedCoroutine receiver, SuspendBlock block) {
        try {
            Object result;
            try {
                // Blocks that are not ContinuationImplBase go through CoroutineStarter; the others
                // are checked for arity 2 and invoked directly.
                if (!(block instanceof ContinuationImplBase)) {
                    result = CoroutineStarter.startWrapped(block, receiver, coroutine);
                } else {
                    FunctionArity.check(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (Throwable e) {
                result = new FailedResult(e, false);
            }
            Object outcome = SuspendMarker.COROUTINE_SUSPENDED;
            if (result != outcome) {
                Object state = coroutine.completeWith(result);
                if (state != JobStates.waitingChildren) {
                    if (state instanceof FailedResult) {
                        throw ((FailedResult) state).cause;
                    }
                    outcome = JobStates.unbox(state);
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
