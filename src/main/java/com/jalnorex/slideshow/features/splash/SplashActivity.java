/*
 * Runs the launch screen. It opens a billing connection, then either jumps straight to
 * MainActivity for ad-free users, or starts a 100 ms timer stream whose observer objects call back
 * into this activity, with an app-open ad load requested first when that ad is enabled. setupViews
 * reads adConfig, so injectDependencies has to have run before it. On Lollipop and later a
 * randomly chosen raw video plays in the PlayerView. Older releases get a static background,
 * fade-ins and a text animator instead. navigateToMain disposes the timer, opens MainActivity and
 * finishes, and onDestroy releases the player and timer.
 */
package com.jalnorex.slideshow.features.splash;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.android.billingclient.api.Purchase;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.main.MainActivity;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityComponent;
import unnamed.AdConfig;
import unnamed.AnalyticsEvent;
import unnamed.AppComponentImpl;
import unnamed.AppOpenAdManager;
import unnamed.AppOpenLoadCallback;
import unnamed.BaseActivity;
import unnamed.BillingConnection;
import unnamed.BillingStateListener;
import unnamed.BillingStatus;
import unnamed.DataRepository;
import unnamed.FinalLoadTask;
import unnamed.FollowUpLoadTask;
import unnamed.InitialLoadTask;
import unnamed.LoadingTextAnimator;
import unnamed.MainThreadScheduler;
import unnamed.PurchasesListener;
import unnamed.SplashAdTickObserver;
import unnamed.SplashErrorObserver;
import unnamed.SplashTickObserver;
import unnamed.StreamCallbacks;
import unnamed.TaskHandle;
import unnamed.TimerStream;

/**
 * Also serves as the billing purchases listener and the app-open ad manager callback.
 */
public class SplashActivity extends BaseActivity implements PurchasesListener, AppOpenAdManager.Callback {

    @BindView(R.id.seek_bar_progress)
    public SeekBar seekBar;

    @BindView(R.id.txt_loading)
    public TextView txtLoading;

    @BindView(R.id.bg_border)
    public ImageView imgBorder;
    @BindView(R.id.img_title_splash)
    public ImageView imgTitleSplash;
    @BindView(R.id.img_app_name_and_content)
    public ImageView imgNameAndContent;
    @BindView(R.id.txt_content)
    public TextView txtContent;

    @BindView(R.id.img_bg)
    public ImageView imgBg;

    /**
     * Stays null on the ad-free path, which never subscribes, hence the null checks before
     * dispose.
     */
    public TaskHandle loadingDisposable;
    /**
     * fadeInDelayedViews acts only when this equals exactly 50 (video variant 1) or 30 (variant
     * 0), so it must pass through those values rather than skip them.
     */
    public int animationTick = 0;

    @BindView(R.id.pv_splash)
    public PlayerView playerView;
    public ExoPlayer player;

    /**
     * Holds 0 or 1: 1 plays splash_video once, and 0 plays splash_video_2 on repeat and uses the
     * single-image fade.
     */
    public int videoVariant;
    public boolean isSplashLoaded = false;

    /**
     * Set true by onPause and by navigateToMain before startActivity, and cleared by onResume.
     */
    public boolean isPaused;

    public AppOpenAdManager appOpenAdManager;
    public BillingConnection consentInformation;

    public AdConfig adConfig;
    public DataRepository dataRepository;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setupViews() {
        // When another activity already roots this task, finishing here leaves that task in front
        // instead of showing the splash again.
        if(!isTaskRoot()) {
            finish();
            return;
        }
        // Both this flag and PREFS_SPLASH_LOADED below are reset to false on every launch that
        // gets past the task-root check.
        preferences.sharedPreferences.edit().putBoolean("PREFS_GET_DATA_FROM_REMOTE", false).apply();
        appOpenAdManager = new AppOpenAdManager(this, this);

        eventLogger.log(new AnalyticsEvent("SplashScr_Show", new Bundle()));
        BillingConnection.Builder billingBuilder = BillingConnection.newBuilder(this);
        billingBuilder.listener = this;
        billingBuilder.pendingPurchasesEnabled = true;
        consentInformation = billingBuilder.build();
        consentInformation.startConnection(new BillingStateListener(this));

        preferences.sharedPreferences.edit().putBoolean("PREFS_SPLASH_LOADED",false).apply();

        // Ad-free users leave immediately without a timer. With app-open ads enabled, an ad load
        // starts and ad-aware tick and error observers run. Otherwise the plain tick observer runs
        // with the shared error consumer.
        if (isAdFree()) {
            navigateToMain();
        } else if (adConfig.isAppOpenAdEnabled()) {
            if (!isAdFree()) {
                AppOpenAdManager appOpenManager = appOpenAdManager;
                // Loads only when no ad is available and the state isn't already 4. Setting state
                // to 4 before calling load keeps a second request from starting while one is
                // pending.
                if (!appOpenManager.isAdAvailable() && appOpenManager.state != 4) {
                    appOpenManager.state = 4;
                    appOpenManager.loadCallback = new AppOpenLoadCallback(appOpenManager);
                    AdRequest request = new AdRequest.Builder().addTestDevice("").build();
                    AppOpenAd.load(appOpenManager.context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, 1, appOpenManager.loadCallback);
                }
            }

            loadingDisposable = TimerStream.interval(100, TimeUnit.MILLISECONDS)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new SplashAdTickObserver(this),
                            new SplashErrorObserver(this), StreamCallbacks.EMPTY_ACTION, StreamCallbacks.EMPTY_CONSUMER);
        } else {
            loadingDisposable = TimerStream.interval(100, TimeUnit.MILLISECONDS)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new SplashTickObserver(this),
                            StreamCallbacks.ERROR_CONSUMER, StreamCallbacks.EMPTY_ACTION, StreamCallbacks.EMPTY_CONSUMER);
        }

        // The three loader tasks each get their own thread, all started together, with no ordering
        // or join between them here.
        if (adConfig.isPreloadEnabled()) {
            new Thread(new InitialLoadTask(this)).start();
            new Thread(new FollowUpLoadTask(this)).start();
            new Thread(new FinalLoadTask(this)).start();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
            player.setPlayWhenReady(true);

            Uri uri;
            // nextInt(2) returns 0 or 1, giving each video even odds.
            videoVariant = new Random().nextInt(2);

            if (videoVariant > 0) {
                uri = RawResourceDataSource.buildRawResourceUri(R.raw.splash_video);
            } else {
                uri = RawResourceDataSource.buildRawResourceUri(R.raw.splash_video_2);
            }

            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(
                    this,
                    Util.getUserAgent(this, getPackageName()));

            MediaSource videoSource =
                    new ExtractorMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(uri);
            player.prepare(videoSource);

            // Only variant 0 loops, while variant 1 plays through once.
            if (videoVariant <= 0) {
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
            }
            playerView.setPlayer(player);
        } else {
            playerView.setVisibility(View.GONE);
            loadImage(imgBg, R.drawable.img_bg_splash);
            final String progressMax = getString(R.string.loading);
            // The Handler binds to the calling thread's looper, and the animator receives it along
            // with the loading text, with its first run posted after 200 ms.
            final Handler handler = new Handler();


            handler.postDelayed(new LoadingTextAnimator(this, progressMax, handler), 200);

            fadeInView(txtContent);
            fadeInView(imgBorder);
            fadeInView(imgTitleSplash);
        }

        // Clears every notification this app has posted whenever the splash runs.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        onViewsReady();
    }

    /**
     * Starts at alpha 0 and animates to 1 over 800 ms. Setting the listener to null drops any
     * listener left on the view's animator from an earlier animate() call.
     */
    public final void fadeInView(View view) {
        view.setAlpha(0f);

        // By making it visible, we are ready to fade into view.
        view.setVisibility(View.VISIBLE);

        view.animate()
                .alpha(1f)
                .setDuration(800)
                .setListener(null);
    }

    @Override
    public void setupEvents() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;

    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        // Casts to the concrete component to reach its providers, so any other ActivityComponent
        // implementation would throw ClassCastException.
        AppComponentImpl.ActivityComponentImpl activityComponent = (AppComponentImpl.ActivityComponentImpl) component;
        dataRepository = activityComponent.dataRepositoryProvider.get();
        adConfig = activityComponent.adConfigProvider.get();
    }

    /**
     * Disposing the timer first stops further ticks from calling back after the splash is leaving.
     * Resetting the ad manager state to 0 lets a later load pass the state check above.
     */
    public void navigateToMain() {
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
        }
        preferences.sharedPreferences.edit().putBoolean("PREFS_FROM_PREVIEW", false).apply();
        Intent intent = new Intent(SplashActivity.this,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        isPaused = true;
        startActivity(intent);
        AppOpenAdManager appOpenManager = this.appOpenAdManager;
        if (appOpenManager != null) {
            appOpenManager.state = 0;
        }
        finish();
    }

    /**
     * With variant 1, the three views fade in over 800 ms at tick 50. With variant 0,
     * imgNameAndContent fades in over 2000 ms at tick 30. Any other tick does nothing.
     */
    public final void fadeInDelayedViews(){
        if (videoVariant > 0) {
            if (animationTick == 50) {
                fadeInView(txtContent);
                fadeInView(imgBorder);
                fadeInView(imgTitleSplash);
            }
        } else if (animationTick == 30) {

            imgNameAndContent.setAlpha(0f);

            // By making it visible, we are ready to fade into view.
            imgNameAndContent.setVisibility(View.VISIBLE);

            imgNameAndContent.animate()
                    .alpha(1f)
                    .setDuration(2000)
                    .setListener(null);
        }
    }


    /**
     * Both checks are needed because the pre-Lollipop path never creates a player and the ad-free
     * path never subscribes.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }

        if (loadingDisposable != null) {
            loadingDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    /**
     * Purchase updates are ignored on this screen.
     */
    @Override
    public void onPurchasesChanged(BillingStatus status, List<Purchase> list) {
    }
}
