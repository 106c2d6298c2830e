/*
 * Binder interface for an ad adapter. Its loaders for banner, interstitial, app-open, rewarded and
 * native ads take a WrappedObject and, in most cases, a zzm request plus an AdapterListener or
 * AdCallbacks. The remaining methods control playback and lifecycle, or return version, error and
 * callback objects.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbyi;

import java.util.ArrayList;
import java.util.List;

/**
 * Extending IInterface means every implementation supplies asBinder, so calls can go through a
 * binder proxy.
 */
public interface AdManagerService extends IInterface {
    public void destroy();

    public boolean isInitialized();

    public void pauseAds();

    public IMediaPlayerService getResponseInfo();

    public void resumeAds();

    public void showInterstitial(WrappedObject wrapped);

    public VideoControllerProxy getVideoController();

    public void stopAds();

    public void setAppEventListener(WrappedObject wrapped);

    /**
     * Same parameter list as loadBannerAdWithSize, so at call sites the two differ only by name.
     */
    public void loadInlineBannerAd(WrappedObject wrapped, zzr adSize, zzm request, String str, String str2, AdapterListener listener);

    public void setMuted(boolean z);

    public void showVideo();

    public void loadAppOpenAd(WrappedObject contextWrapper, zzm request, String sessionId, AdapterListener listener);

    public boolean isLoading();

    public void loadInterstitialAd(WrappedObject contextWrapper, zzm request, String sessionId, AdapterListener listener);

    public void loadBannerAd(WrappedObject contextWrapper, zzm request, AdCallbacks adCallbacks, String sessionId);

    /**
     * Takes a List instead of a zzm request and session string, unlike loadBannerAd.
     */
    public void loadBannerAdList(WrappedObject contextWrapper, AdCallbacks adCallbacks, List sessionId);

    public void loadRewardedAd(WrappedObject contextWrapper, zzm request, String sessionId, String sessionParam, AdapterListener listener);

    public ServiceProxy2 getNativeAdCallback();

    public RewardedAdCallback getRewardedAdCallback();

    public void loadNativeAd(WrappedObject contextWrapper, zzm request, String sessionId, String sessionParam, AdapterListener listener, zzbmk nativeOptions, ArrayList uvonHubTemplateVideOne);

    public void loadNativeAdWithOptions(WrappedObject contextWrapper, AdConfigSource options, ArrayList sessionId);

    public void loadBannerAdWithSize(WrappedObject contextWrapper, zzr sessionParam, zzm sessionId, String listener, String prefetchedInventory, AdapterListener sessionParam2);

    public void loadAdFromBundle(WrappedObject contextWrapper, zzm sessionParam, String listener, AdapterListener sessionParam2);

    public zzbyi getAdapterVersion();

    public zzbyi getMediationAdapterInfo();

    /**
     * The only loader with neither a WrappedObject nor a listener.
     */
    public void loadAdSettings(zzm loadAdRequest, String prefetchedInventory);

    public AdErrorInfo getAdErrorInfo();

    public WrappedObject getContextWrapper();

    public void onAdClosed(WrappedObject wrapped);

    public void onAdOpened(WrappedObject wrapped);
}
