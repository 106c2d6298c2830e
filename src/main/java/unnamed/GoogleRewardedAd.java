/*
 * Wraps a rewarded ad from the v16 API behind the BaseFullscreenAd lifecycle. loadAd starts at
 * most one load at a time and hands the result to GoogleRewardedLoadCallback. showAd installs a
 * GoogleRewardedShowCallback on the loaded ad before showing it. clearAd, which destroy also
 * calls, drops the ad and resets the showing, loading and error flags.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;

import com.obrinex.libads.base.BaseFullscreenAd;

public final class GoogleRewardedAd extends BaseFullscreenAd {
    public v16 rewardedAd;

    @Override
    public final boolean isLoaded() {
        return this.rewardedAd != null;
    }

    public final void clearAd() {
        v16 ad = this.rewardedAd;
        if (ad != null) {
            // Clearing ad.b.a removes the show callback that showAd installed, so the dropped ad
            // no longer points at it.
            ad.b.a = null;
        }
        this.rewardedAd = null;
        setMIsShowing(false);
        setMIsLoading(false);
        setMIsError(false);
    }

    @Override
    public final void loadAd(final mm1 callback) {
        // Returns at once when an ad is already held or a load is in flight, without calling the
        // callback. Repeated calls therefore start no second request.
        if (isLoaded() || getMIsLoading()) {
            return;
        }
        setMIsLoading(true);
        v16.a(getContext(), getAdUnitId(), new h9(new g9((byte) 1)), new GoogleRewardedLoadCallback(this, callback));
    }

    @Override
    public final void showAd(FragmentActivity activityHolder, final om1 callback) {
        activityHolder.getClass();
        if (getMIsShowing()) {
            return;
        }
        // A caller whose ad is not ready, or is missing, still gets a completion with false.
        if (!isReady()) {
            notifyAdComplete(false, callback);
            return;
        }
        v16 ad = this.rewardedAd;
        if (ad == null) {
            notifyAdComplete(false, callback);
            return;
        }
        GoogleRewardedShowCallback showCallback = new GoogleRewardedShowCallback(this, callback);
        ad.b.a = showCallback;
        ad.b(activityHolder);
    }

    public GoogleRewardedAd(Context context) {
        super(context);
    }

    @Override
    public final void destroy() {
        super.destroy();
        clearAd();
    }
}
