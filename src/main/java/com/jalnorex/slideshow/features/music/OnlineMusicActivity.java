/*
 * Runs an online music screen that loads a music list, switches between loading, error and retry
 * views, shows banner and interstitial ads, and asks for audio or storage permission before
 * downloads. initView starts the interstitial load, the two music tasks and the banner in that
 * order. Loads that need a network set isBannerPending or isInterstitialPending when offline, and
 * onNetworkAvailable replays them. Permission results resume the stored pendingPermissionAction or
 * pendingRequest, or ask again through requestAudioPermission.
 */
package com.jalnorex.slideshow.features.music;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityOnlineMusicBinding;
import unnamed.ActivityPermissions;
import unnamed.AdsConfig;
import unnamed.AppDispatchers;
import unnamed.BannerAdLoader;
import unnamed.BaseActivity;
import unnamed.CancelDownloadTask;
import unnamed.CollapsibleBannerAd;
import unnamed.CollapsibleBannerAdListener;
import unnamed.CollapsibleBannerCallback;
import unnamed.ConfigProvider;
import unnamed.CoroutineHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.EventLogger;
import unnamed.FetchMusicTask;
import unnamed.Function0;
import unnamed.InterstitialAdManager;
import unnamed.InterstitialLoadCallback;
import unnamed.LoadMusicTask;
import unnamed.MusicAdapter;
import unnamed.MusicDownloadJob;
import unnamed.MusicDownloader;
import unnamed.OnlineMusicHandler;
import unnamed.PendingDownloadRequest;
import unnamed.PendingPermissionAction;
import unnamed.PermissionDialog;
import unnamed.RemoteSettings;
import unnamed.ScopeFactory;
import unnamed.TouchEffect;
import unnamed.TouchEffectListener;
import unnamed.TrackingEvent;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class OnlineMusicActivity extends BaseActivity<ActivityOnlineMusicBinding> implements OnlineMusicHandler {

    public ItemMusic selectedMusic;
    public final ArrayList<ItemMusic> musicList = new ArrayList<>();
    public InterstitialAdManager interstitialLoader;
    public RemoteSettings remoteConfig;
    public AdsConfig adsConfig;
    /**
     * Starts at INITIAL_STATE, which is 0.
     */
    public int loadedCount = INITIAL_STATE;
    /**
     * Cleared by cancelDownload right after its cancellation is launched.
     */
    public MusicDownloadJob downloadJob;
    public PendingPermissionAction pendingPermissionAction;
    public PendingDownloadRequest pendingRequest;
    public MusicDownloader musicDownloader;
    public static final int INITIAL_STATE = 0;
    public int selectedIndex;
    public List<String> musicNames = new ArrayList<>();
    public int scrollPosition;
    /**
     * Request codes matched in onRequestPermissionsResult: 2 resumes pendingPermissionAction, and
     * 4 resumes pendingRequest.
     */
    public final int requestCodeAudio = 2;
    public final int requestCodeStorage = 4;
    /**
     * Only cleared here, through clearPendingCallbacks; nothing is posted to it in this class.
     */
    public Handler handler;
    public boolean isDownloading;
    public boolean isCollapsibleAdShown;
    public int retryCount;

    @Override
    public int getLayoutId() {
        return com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.activity_online_music;
    }

    @Override
    public void initView() {
        // The binding gets this activity as its handler before any load starts, so views wired to
        // the handler can call back at once.
        getBinding().setHandler(this);
        loadInterstitialAd();
        loadMusicList();
        loadCollapsibleBanner();
    }

    @Override
    public void initListener() {
        TouchEffect tryAgainListener = touchEffect.getValue();
        AppCompatTextView tvTryAgain = getBinding().tvTryAgainMusic;

        // With a network, retrying reloads both the list and the collapsible banner, which falls
        // back to the bottom banner if that preference is off. Offline, it logs an event only when
        // analytics is non-null, then always shows a long toast.
        tvTryAgain.setOnTouchListener(new TouchEffectListener(tryAgainListener, tvTryAgain, new Function0() {
            @Override
            public Unit invoke() {
                OnlineMusicActivity activity = OnlineMusicActivity.this;
                if (activity.getDeviceHelper().isNetworkAvailable()) {
                    activity.loadMusicList();
                    activity.loadCollapsibleBanner();
                } else {
                    if (activity.analytics != null) {
                        EventLogger.instance.log(new TrackingEvent("OnlMusic_TryAgain_NoNet", new Bundle()));
                    }
                    Toast.makeText(activity, activity.getString(com.jalnorex.photovideomaker.slideshow.videoeditor.R.string.internet_not_available), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
        }, 1));
    }

    @Override
    public void bindData() {
        getBinding().setUserState(getAppPreferences().getUserState());
    }

    /**
     * Picks the banner type from the "is_collapsible" preference, which is false when unset, so
     * the default path is loadBottomBanner. Premium users get the whole ad area hidden. Offline,
     * it only sets isBannerPending; onNetworkAvailable then calls loadBottomBanner, not this
     * method.
     */
    public void loadCollapsibleBanner() {
        SharedPreferences sharedPreferences = getAppPreferences().sharedPreferences;
        boolean isCollapsibleEnabled = sharedPreferences.getBoolean("is_collapsible", false);

        if (!isCollapsibleEnabled) {
            loadBottomBanner();
            return;
        }

        // Reset before each attempt, including attempts that stop at the premium or offline checks
        // below.
        isCollapsibleAdShown = false;

        if (isPremium()) {
            RelativeLayout relativeLayout = getBinding().rlAllAdsMusic;
            ViewExtensions.hide(relativeLayout);
            return;
        }

        if (!getDeviceHelper().isNetworkAvailable()) {
            isBannerPending = true;
            return;
        }

        isBannerPending = false;
        CollapsibleBannerAd bannerAd = new CollapsibleBannerAd();

        LinearLayoutCompat llAdsContainer = getBinding().llAdsMusicOnl;

        CollapsibleBannerCallback collapsibleLoadCallback = new CollapsibleBannerCallback(this);
        try {
            // Creating an AdView needs a live activity, so a destroyed or finishing activity skips
            // the load with no error path.
            if (!OnlineMusicActivity.this.isDestroyed() && !OnlineMusicActivity.this.isFinishing()) {
                llAdsContainer.setVisibility(View.VISIBLE);
                bannerAd.adView = new AdView(OnlineMusicActivity.this);
                bannerAd.adView.setAdUnitId("YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID");

                if (bannerAd.adView != null) {
                    Display display = OnlineMusicActivity.this.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float density = outMetrics.density;
                    float adWidthPixels = llAdsContainer.getWidth();
                    // Fall back to the screen width while the container is not laid out yet
                    adWidthPixels = (adWidthPixels == 0) ? outMetrics.widthPixels : adWidthPixels;
                    // The adaptive size takes a width in dp. For example, a 1080 px container at
                    // density 2.75 gives 392.7, which the cast truncates to 392.
                    int adWidth = (int) (adWidthPixels / density);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(OnlineMusicActivity.this, adWidth);
                    bannerAd.adView.setAdSize(adSize);
                }

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                Bundle extras = new Bundle();
                // AdMob's network extra that asks for a banner that collapses toward the bottom.
                extras.putString("collapsible", "bottom");
                AdRequest request = requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

                if (bannerAd.adView != null) {
                    bannerAd.adView.loadAd(request);
                }

                if (bannerAd.adView != null) {
                    // The listener is attached after loadAd, and it gets the container and the
                    // callback so it can react to the result.
                    bannerAd.adView.setAdListener(new CollapsibleBannerAdListener(llAdsContainer, bannerAd, collapsibleLoadCallback));
                }
            }
        } catch (Exception e) {
            // Any exception while building or loading clears and hides the container. It then
            // reports through the same callback, where String.valueOf turns a null message into
            // "null".
            llAdsContainer.removeAllViews();
            llAdsContainer.setVisibility(View.GONE);

            collapsibleLoadCallback.onAdFailedToLoad(String.valueOf(e.getMessage()));
        }

    }

    /**
     * Uses the same premium and offline checks as the collapsible path. A failed load also sets
     * isBannerPending, so the next network callback tries again. The two callbacks toggle between
     * the ad container and the fallback layout, so only one of them is visible.
     */
    public void loadBottomBanner() {
        if (isPremium()) {
            RelativeLayout relativeLayout = getBinding().rlAllAdsMusic;
            ViewExtensions.hide(relativeLayout);
            return;
        }

        if (!getDeviceHelper().isNetworkAvailable()) {
            isBannerPending = true;
            return;
        }

        isBannerPending = false;
        BannerAdLoader bottomBannerLoader = new BannerAdLoader(this, new BannerAdLoader.Callback() {
            @Override
            public void onAdLoaded() {
                OnlineMusicActivity activity = OnlineMusicActivity.this;

                activity.getBinding().llAdsMusicOnl.setVisibility(View.VISIBLE);
                activity.getBinding().layoutAdsFallback.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailed() {
                OnlineMusicActivity activity = OnlineMusicActivity.this;

                activity.isBannerPending = true;
                activity.getBinding().layoutAdsFallback.setVisibility(View.VISIBLE);
                activity.getBinding().llAdsMusicOnl.setVisibility(View.GONE);
            }
        });

        bottomBannerLoader.load(getBinding().llAdsMusicOnl, getBinding().layoutAdsFallback, "YOUR_BANNER_AD_UNIT_ID");
    }

    /**
     * Offline, it marks the interstitial as pending for onNetworkAvailable. Online, premium users
     * or the "is_ads_music_off" preference stop the load and leave the pending flag unchanged.
     */
    public void loadInterstitialAd() {
        if (getDeviceHelper().isNetworkAvailable()) {
            SharedPreferences sharedPreferences = getAppPreferences().sharedPreferences;

            if (isPremium() || sharedPreferences.getBoolean("is_ads_music_off", false)) {
                return;
            }

            // A fresh manager is made on each call, and its retry count is reset to 0. The load
            // callback is given this manager, and onDestroy later reads the ad from it.
            interstitialLoader = new InterstitialAdManager(this, getAppPreferences());
            isInterstitialPending = false;
            interstitialLoader.retryCount = 0;

            AdRequest request = new AdRequest.Builder().build();

            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new InterstitialLoadCallback(interstitialLoader));
        } else {
            isInterstitialPending = true;
        }
    }

    public void loadMusicList() {
        View llLoading = getBinding().llLoading;
        // The loading view is shown first, because showErrorState hides it again when offline.
        llLoading.setVisibility(View.VISIBLE);

        if (!getDeviceHelper().isNetworkAvailable()) {
            showErrorState();
            return;
        }

        if (adsConfig == null) {
            // Fetched once and kept for later reloads.
            adsConfig = ConfigProvider.getAdsConfig();
        }

        // Both tasks run on the IO dispatcher in this activity's lifecycle scope and are
        // cancelled with it.
        CoroutineHelper.launch(CoroutineHelper.getLifecycleScope(this), AppDispatchers.io, new LoadMusicTask(this, null), 2);
        CoroutineHelper.launch(CoroutineHelper.getLifecycleScope(this), AppDispatchers.io, new FetchMusicTask(this, null), 2);
    }

    /**
     * Cancellation runs in a separate IO scope, not the lifecycle scope, and the field is cleared
     * at once while that cancellation is still running. With no job, the call only nulls the
     * field.
     */
    public void cancelDownload() {
        MusicDownloadJob job = downloadJob;
        if (job != null) {
            CoroutineHelper.launch(ScopeFactory.create(AppDispatchers.io), null, new CancelDownloadTask(job, null), 3);
        }
        downloadJob = null;
    }

    public void requestAudioPermission(int i) {
        String permission;
        // On API 33 and later, audio reads need READ_MEDIA_AUDIO. Older versions use
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            permission = "android.permission.READ_MEDIA_AUDIO";
        } else {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }

        boolean showRationale = ActivityPermissions.shouldShowRationale(this, permission);

        if (!showRationale) {
            // The permission can no longer be requested from here, so open the app settings
            try {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } catch (Exception e) {
                // If the app details screen can't be opened, the general settings screen is used
                // instead, and the exception is recorded in Crashlytics.
                startActivity(new Intent("android.settings.SETTINGS"));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // When a rationale should be shown, the real request is made only after the user
            // confirms the dialog. The caller's request code is passed through so
            // onRequestPermissionsResult can route the result.
            PermissionDialog dialog = new PermissionDialog(this, new Function0() {
                @Override
                public Unit invoke() {
                    getDeviceHelper().requestStoragePermission(OnlineMusicActivity.this, i);
                    return Unit.INSTANCE;
                }
            });

            dialog.show();
        }
    }

    @Override
    public void onNetworkAvailable() {
        // A pending banner is always retried with the bottom banner, even if it was set by the
        // collapsible path.
        if (isBannerPending) {
            loadBottomBanner();
        }
        if (isInterstitialPending) {
            loadInterstitialAd();
        }
    }

    /**
     * Offline error: it shows the internet message and hides the loading-error text.
     * showTryAgainState does the reverse, and both show the retry button and hide loading.
     */
    public void showErrorState() {
        getBinding().llNotifyMusicOnlError.setVisibility(View.VISIBLE);
        getBinding().llInternet.setVisibility(View.VISIBLE);
        getBinding().txtErrorLoading.setVisibility(View.GONE);
        getBinding().tvTryAgainMusic.setVisibility(View.VISIBLE);
        getBinding().llLoading.setVisibility(View.GONE);
    }

    public void showTryAgainState() {
        getBinding().llLoading.setVisibility(View.GONE);
        getBinding().llInternet.setVisibility(View.GONE);
        getBinding().txtErrorLoading.setVisibility(View.VISIBLE);
        getBinding().tvTryAgainMusic.setVisibility(View.VISIBLE);
        getBinding().llNotifyMusicOnlError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackClick() {
        // The transition is set right after finish so the exit uses these animations;
        // onBackPressed does the same.
        finish();
        overridePendingTransition(com.jalnorex.photovideomaker.slideshow.videoeditor.R.anim.slide_out_up_activity,
                com.jalnorex.photovideomaker.slideshow.videoeditor.R.anim.slide_in_down_activity);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(com.jalnorex.photovideomaker.slideshow.videoeditor.R.anim.slide_out_up_activity,
                com.jalnorex.photovideomaker.slideshow.videoeditor.R.anim.slide_in_down_activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InterstitialAdManager interstitialAdManager = interstitialLoader;

        // Removing the full-screen callback and dropping the ad means an ad event arriving after
        // destroy doesn't reach this activity.
        if (interstitialAdManager != null && interstitialAdManager.interstitialAd != null) {
            interstitialAdManager.interstitialAd.setFullScreenContentCallback(null);
            interstitialAdManager.interstitialAd = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both branches check storage permission through the device helper instead of reading
        // grantResults. On denial, each one shows the permission prompt again with its own code.
        if (requestCode == requestCodeAudio) {
            if (getDeviceHelper().hasStoragePermission()) {
                PendingPermissionAction action = pendingPermissionAction;
                if (action != null) {
                    // The pending action is not cleared after use, so a later grant with the same
                    // code runs it again.
                    action.callback.onPermissionGranted(action.data);
                }
            } else {
                requestAudioPermission(requestCodeAudio);
            }
        } else if (requestCode == requestCodeStorage) {
            if (getDeviceHelper().hasStoragePermission()) {
                PendingDownloadRequest request = pendingRequest;
                if (request != null) {
                    // The stored holder is cast to MusicViewHolder, so a pendingRequest must carry
                    // one, or the cast throws.
                    MusicAdapter.MusicViewHolder holder = (MusicAdapter.MusicViewHolder) request.holder;
                    int itemIndex = holder.itemIndex;
                    holder.retryAction();
                }
            } else {
                requestAudioPermission(requestCodeStorage);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a view event on every resume, not only the first one, whenever analytics is set.
        if (analytics != null) {
            EventLogger.logEvent("OnlMusicScr_View");
        }
    }

    public void clearPendingCallbacks() {
        Handler handlerRef = handler;
        if (handlerRef != null) {
            // A null token removes every callback and message queued on this handler; with no
            // handler, the call does nothing.
            handlerRef.removeCallbacksAndMessages(null);
        }
    }
}
