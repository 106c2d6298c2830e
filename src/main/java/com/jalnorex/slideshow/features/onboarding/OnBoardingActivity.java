/*
 * Runs the onboarding screen: a swipeable pager of intro pages followed by a hand-off to
 * MainActivity. onCreate may fetch remote config and start a billing connection, getLayoutId makes
 * the window draw edge to edge, and initViews wires up the pager, the two buttons and an
 * interstitial ad that is created only for non-premium users. The inherited shouldReloadAd flag
 * ties ad loading to network changes: it is set when the screen starts offline or when a load
 * fails, and cleared when a load succeeds. The exits shown here all go through openMainActivity,
 * either directly, after the interstitial closes, or on back press. continueToMain decides whether
 * to show a loading overlay and wait for the ad first.
 */
package com.jalnorex.slideshow.features.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Tasks;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.features.main.MainActivity;

import unnamed.ActionClickListener;
import unnamed.ActivityOnBoardingBinding;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.ConfigCompleteListener;
import unnamed.ConfigTaskCallable;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineHelper;
import unnamed.EventLogger;
import unnamed.InterstitialAdHelper;
import unnamed.OnBoardingPagerAdapter;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigSettings;
import butterknife.internal.DebouncingOnClickListener;
import unnamed.WaitAdsTask;
import unnamed.WaitCounter;

public class OnBoardingActivity extends BaseActivity<ActivityOnBoardingBinding> {

    /**
     * Pager index shown first; page 0 is also the only page on which Skip stays visible.
     */
    public static final int START_PAGE = 0;
    
    /**
     * Stays null for premium users because loadInterstitialAd only creates it when isPremium() is
     * false; continueToMain and onDestroy both rely on that.
     */
    public InterstitialAdHelper interstitialAd;
    /**
     * Written by the page listener on every page selection.
     */
    public int currentPage;

    /**
     * Besides returning the layout id, this prepares the window: content runs under both system
     * bars, the navigation bar is hidden in sticky immersive mode, and the status bar uses
     * light-mode icons.
     */
    @Override
    public final int getLayoutId() {
        getWindow().setFlags(512, 512);
        Window window = getWindow();
        window.getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window2 = getWindow();
        WindowManager.LayoutParams attributes = window2.getAttributes();
        // The AND with this constant clears one bit of the window flags, and the change only takes
        // effect once the attributes are written back with setAttributes.
        attributes.flags = attributes.flags & -67108865;
        window2.setAttributes(attributes);
        // A colour of 0 is fully transparent, so page content shows through behind both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        return R.layout.activity_on_boarding;
    }

    /**
     * Nothing to prepare here; setup is done in onCreate and initViews.
     */
    @Override
    public final void initData() {

    }


    @Override
    public final void onThemeChanged() {
        // The theme mode is pushed to the binding after the views are reloaded.
        reloadViews();
        applyTheme();
    }

    @Override
    public final void applyTheme() {
        this.binding.setThemeMode(this.appSettingManager.getThemeMode());
    }

    public final void loadInterstitialAd() {
        // Starts as true when offline, so that onNetworkChanged tries again once a connection
        // appears; the ad callbacks below then set it from the load outcome.
        shouldReloadAd = !networkMonitor.isConnected();
        if (!isPremium()) {
            this.interstitialAd = new InterstitialAdHelper(this, appSettingManager, new InterstitialAdHelper.Listener() {
                @Override
                public void onAdLoaded() {
                    OnBoardingActivity.this.shouldReloadAd = false;
                }

                @Override
                public void onAdFailedToLoad() {
                    OnBoardingActivity.this.shouldReloadAd = true;
                }

                @Override
                public void onAdClosed() {
                    OnBoardingActivity.this.openMainActivity();
                    ((SlideShowApplication) OnBoardingActivity.this.getApplication()).onBoardingAdShown = true;
                }
            });
            // An ad is only requested while connected; when offline, loadState is set by hand and
            // no request is made.
            if (networkMonitor.isConnected())
                this.interstitialAd.load("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            else {
                this.interstitialAd.loadState = 2;
            }
        }
    }

    @Override
    public final void onNetworkChanged() {
        // Another attempt happens only after an offline start or a failed load; a successful load
        // clears the flag, so the loaded ad is kept.
        if (shouldReloadAd && !isPremium()) {
            loadInterstitialAd();
        }
    }

    @Override
    public final void initViews() {
        EventLogger.logEvent("Onboarding_Show");
        loadInterstitialAd();
        // Written as true here, while onCreate writes false; the stored value is whichever write
        // runs last.
        appSettingManager.putBoolean("PREFS_CAN_SHOW_INTER_MAIN", true);
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(getSupportFragmentManager());
        this.binding.viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so swiping between the intro
        // pages does not rebuild them.
        this.binding.viewPager.setOffscreenPageLimit(2);
        this.binding.viewPager.setCurrentItem(START_PAGE);
        this.binding.indicator.setViewPager(this.binding.viewPager);
        this.binding.viewPager.b(new ViewPager.h() {
            @Override
            public void b(float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void d(int position) {
                currentPage = position;
                // Page 0 shows Skip and the Continue label; any later page, for example position 1
                // or 2, hides Skip and relabels the button Get started.
                if (position < 1) {
                    binding.btnSkip.setVisibility(View.VISIBLE);
                    binding.btnContinue.setText(R.string.continue_);
                } else {
                    binding.btnSkip.setVisibility(View.GONE);
                    binding.btnContinue.setText(R.string.get_started);
                }
            }

            @Override
            public void c(int state) {}
        });

        this.binding.btnContinue.setOnClickListener(new DebouncingOnClickListener(this, 10));

        this.binding.btnSkip.setOnClickListener(new ActionClickListener(this, 7));
    }

    /**
     * CLEAR_TOP reuses an existing MainActivity in the task, and finish() removes onboarding so
     * that back from main does not return here.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void continueToMain() {
        // isPremium() is tested first so that interstitialAd, which is null for premium users, is
        // never touched; premium users and failed loads go straight to main.
        if (!isPremium() && !this.interstitialAd.isLoadFailed()) {
            this.binding.layoutLoading.viewBackground.setVisibility(View.VISIBLE);
            this.binding.layoutLoading.progressBar.setVisibility(View.VISIBLE);
            this.binding.layoutLoading.txtLoading.setVisibility(View.VISIBLE);
            long waitMillis = 40L;
            try {
                // The stored string is multiplied by 10, so the default "4" gives 40 and "7" gives
                // 70; a value that Long.parseLong rejects, such as "abc", leaves the default of
                // 40.
                String waitCount = this.appSettingManager.preferences.getString("count_time_wait_ads_onboarding", "4");
                waitMillis = Long.parseLong(waitCount) * 10;
            } catch (Exception e) {
                // a missing or invalid value keeps the default wait
            }
            WaitCounter waitTask = new WaitCounter();
            // WaitAdsTask receives the counter, the computed wait and this activity, and runs on
            // the background dispatcher inside the scope taken from this activity.
            CoroutineHelper.launch(CoroutineHelper.getLifecycleScope(this),
                    CoroutineDispatchers.background,
                    new WaitAdsTask(waitTask, waitMillis, this, null),
                    2);
        } else {
            openMainActivity();
        }
    }

    @Override
    public final void onDestroy() {
        // The null check covers premium users, for whom no helper was ever created.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back skips any remaining pages and goes to main without the ad wait.
        openMainActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remote config is fetched only while the PREFS_GET_DATA_FROM_REMOTE preference is still
        // false and the device is online; the settings use a fetch interval of 10.
        if (!this.appSettingManager.preferences.getBoolean("PREFS_GET_DATA_FROM_REMOTE", false)) {
            if (networkMonitor.isConnected()) {
                RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
                settingsBuilder.fetchInterval = 10L;
                RemoteConfigSettings settings = new RemoteConfigSettings(settingsBuilder);
                RemoteConfig remoteConfig = RemoteConfig.getInstance();
                Tasks.b(new ConfigTaskCallable(1, remoteConfig, settings), remoteConfig.executor);
                remoteConfig.applyDefaults();
                // Once fetchAndActivate completes, ConfigCompleteListener is given this activity
                // and the config instance.
                remoteConfig.fetchAndActivate().b(this, new ConfigCompleteListener(2, this, remoteConfig));
            }
        }
        this.appSettingManager.putBoolean("PREFS_CAN_SHOW_INTER_MAIN", false);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // When the extra is absent, billing starts by default; its callbacks go to
        // BillingListener, which ignores them.
        if (getIntent().getBooleanExtra("EXTRA_INIT_BILLING", true)) {
            new BillingManager(this, this.appSettingManager, new BillingListener()).startConnection();
        }
    }
}
