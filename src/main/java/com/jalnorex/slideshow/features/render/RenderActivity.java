/*
 * Turns the editor's arguments into a SlideshowRenderer and a VideoEncoder, then renders through
 * RenderService. onCreate configures the renderer, raises the render flags and launches
 * RenderCoroutine on the main dispatcher. Once the service connects, startRender receives this
 * activity, which then gets updateProgress and onRenderFinished calls. onRenderFinished renames
 * the temp output onto outputPath, unbinds the service, and either reports an error or posts
 * RenderTask mode 0. Whichever of onRenderFinished and onDestroy runs first does the unbind, since
 * each nulls renderService afterwards.
 */
package com.jalnorex.slideshow.features.render;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.util.video_util.RenderService;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.ActionClickListener;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.DeferredCallback2;
import unnamed.LazyValue;
import unnamed.PrefsManager;
import unnamed.PrefsStore;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import unnamed.RenderActivityBinding;
import unnamed.RenderArgumentProvider;
import unnamed.RenderCoroutine;
import unnamed.RenderTask;
import unnamed.CrossAdLoader;
import com.obrinex.ads.interstitial.EcoInterstitialAd;
import unnamed.SlideshowRenderer;
import com.jalnorex.slideshow.data.model.Transition;
import unnamed.VideoEncoder;

/**
 * Render screen: builds the slideshow that the editor or a "create for you" preview hands over,
 * binds RenderService, which prepares the encoder and runs the render, shows the progress and then
 * the congratulation layout; done opens the preview on the written mp4.
 */
public final class RenderActivity extends BaseActivity {
    // Companion markers that the callers read before they touch the activity.
    public static int marker;
    public static int INIT_MARKER;
    public static int statusCode;
    public static int zeroValue;

    /**
     * Each argument pairs this activity with one RenderArgumentProvider mode; the modes run 0 to
     * 21, with 13 not used here.
     */
    public final LazyValue framePath = new LazyValue(new RenderArgumentProvider(this, (byte) 0));
    public final LazyValue fps = new LazyValue(new RenderArgumentProvider(this, (byte) 1));
    public final LazyValue filterName = new LazyValue(new RenderArgumentProvider(this, (byte) 2));
    public final LazyValue videoResolution = new LazyValue(new RenderArgumentProvider(this, (byte) 3));
    public final LazyValue effectPath = new LazyValue(new RenderArgumentProvider(this, (byte) 4));
    public final LazyValue durationFrames = new LazyValue(new RenderArgumentProvider(this, (byte) 5));
    public final LazyValue audioPath = new LazyValue(new RenderArgumentProvider(this, (byte) 6));
    public final LazyValue framePaths = new LazyValue(new RenderArgumentProvider(this, (byte) 7));
    public final LazyValue ratio = new LazyValue(new RenderArgumentProvider(this, (byte) 8));
    public final LazyValue selectedPhotoPaths = new LazyValue(new RenderArgumentProvider(this, (byte) 9));
    public final LazyValue musicPosition = new LazyValue(new RenderArgumentProvider(this, (byte) 10));
    public final LazyValue selectedImages = new LazyValue(new RenderArgumentProvider(this, (byte) 11));
    public final LazyValue textItems = new LazyValue(new RenderArgumentProvider(this, (byte) 12));
    public final LazyValue ratioPosition = new LazyValue(new RenderArgumentProvider(this, (byte) 14));
    public final LazyValue effectPosition = new LazyValue(new RenderArgumentProvider(this, (byte) 15));
    public final LazyValue renderer = new LazyValue(new RenderArgumentProvider(this, (byte) 16));
    public final LazyValue selectedEffect = new LazyValue(new RenderArgumentProvider(this, (byte) 17));
    public final LazyValue selectedFilter = new LazyValue(new RenderArgumentProvider(this, (byte) 18));
    public final LazyValue selectedFrame = new LazyValue(new RenderArgumentProvider(this, (byte) 19));
    public final LazyValue selectedTransition = new LazyValue(new RenderArgumentProvider(this, (byte) 20));
    public final LazyValue selectedThemeName = new LazyValue(new RenderArgumentProvider(this, (byte) 21));

    public Dialog dialog;
    public Dialog activeDialog;
    public Dialog progressDialog;
    public boolean isExitBlocked;
    public boolean isLeaving;
    public boolean isRenderCancelled;
    public boolean isRenderCompleted;
    public boolean rendered;
    /**
     * Volatile so a write on one thread, such as the false set by stopRendering or onDestroy, is
     * seen at once by every other thread that reads these flags.
     */
    public volatile boolean isRendering;
    public volatile boolean keepRendering;
    public volatile boolean renderLoopRunning;
    public boolean audioUnavailable;
    public boolean notificationPromptShown;
    public boolean pendingResume;
    public boolean removeAdsClicked;
    /** Set when the user said yes before the pending step runs (ActionHandler3). */
    public boolean userConfirmed;
    public int lastSlideIndex = -1;
    public int saveStatePosition;
    public String musicCutPath;
    public Object itemUnlock;
    /**
     * The output reaches this name only through the rename in onRenderFinished, and onClick opens
     * the preview only once it is set; on failure the temp file is deleted instead.
     */
    public String outputPath;
    public String tempOutputPath;
    public int outputWidth;
    public int outputHeight;
    public Bitmap frameBitmap;
    public Bitmap stickerBitmap;
    public VideoEncoder videoEncoder;
    public Job renderJob;
    public RenderService renderService;

    // Ads on this screen (ViewAdsHelper, AdCallbackHandler).
    public MultiInterstitialAd interstitialAd;
    public MultiBannerAd bannerAd;
    public Object crossAdLoader;
    public boolean crossAdShown;
    public boolean adsDisabled;
    public boolean skipInterstitial;
    public boolean bannerLoading;
    public boolean bannerShown;
    public boolean adLoadFailed;
    /**
     * Registered as a field initializer, which runs before onCreate; registerForActivityResult
     * throws IllegalStateException once the activity is STARTED.
     */
    public final ActivityResultLauncher<Intent> iapLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, (byte) 16));

    public final ServiceConnection renderServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The render starts here, when the service connects, not in onCreate.
            renderService = ((RenderService.RenderBinder) service).getService();
            renderService.startRender(RenderActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Once this runs, onRenderFinished and onDestroy skip their unbind.
            renderService = null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_render;
    }

    @Override
    public void applyThemeBinding() {
    }

    @Override
    public void initAds() {
        // runOnUiThread runs each task at once when already on the main thread, else posts it.
        showAds = !isPurchased();
        // The interstitial and the banner load while the video renders.
        runOnUiThread(new RenderTask(this, (byte) 2));
        runOnUiThread(new RenderTask(this, (byte) 3));
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        if (binding == null) {
            return;
        }
        new RenderActivity_ViewBinding(this, getBinding().getRoot());
        ((RenderActivityBinding) getBinding()).congratsLayout.removeAds.setOnClickListener(new ActionClickListener(this, (byte) 18));
        SlideshowRenderer engine = getRenderer();
        engine.aspectRatio = ((Number) ratio.getValue()).floatValue();
        engine.pageDuration = getDurationFrames();
        engine.frameRate = getFps();
        engine.setImages(getFps(), (java.util.List) framePaths.getValue());
        // The watermark as the editor decides it: none for a paying user or after the reward ad,
        // else the remote config's "watermark".
        engine.watermarkConfig = isPurchased() || getIntent().getBooleanExtra("EXTRA_REMOVE_WATER_MARK_REWARD", false)
                ? new unnamed.WatermarkRemote(false, false)
                : new com.jalnorex.slideshow.remote_config.JsonRemoteConfig().parseWatermarkJson(getPrefs().readString("watermark"));
        outputWidth = getVideoResolution();
        // Width divided by the ratio, truncated: 1080 at 1.0 gives 1080, at 0.5625 gives 1920, at
        // 1.7778 gives 607.5 and so 607; the ratio must already be set above.
        outputHeight = (int) (outputWidth / engine.aspectRatio);
        videoEncoder = new VideoEncoder(engine);
        // Both flags are raised before the coroutine is launched, so its first read sees a running
        // render.
        isRendering = true;
        keepRendering = true;
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new RenderCoroutine(this, null, (byte) 0));
    }

    public final boolean isAdFree() {
        return isPurchased();
    }

    /** The settings the paywall reads (RemoveAdsCallback). */
    public final PrefsManager getAppPrefs() {
        return new PrefsManager(this);
    }

    /** The settings that switch cross ads on (ViewAdsHelper). */
    public final PrefsStore getConfig() {
        return getPrefs();
    }

    public final SlideshowRenderer getRenderer() {
        return (SlideshowRenderer) renderer.getValue();
    }

    public final String getFramePath() {
        return (String) framePath.getValue();
    }

    public final String getEffectPath() {
        return (String) effectPath.getValue();
    }

    /**
     * Sticker and effect share one argument, as do slide duration and durationFrames below.
     */
    public final String getStickerPath() {
        return getEffectPath();
    }

    /**
     * Read as Number and truncated by intValue; a value of another type throws ClassCastException.
     */
    public final int getFps() {
        return ((Number) fps.getValue()).intValue();
    }

    public final int getVideoResolution() {
        return ((Number) videoResolution.getValue()).intValue();
    }

    public final int getDurationFrames() {
        return ((Number) durationFrames.getValue()).intValue();
    }

    public final int getSlideDuration() {
        return getDurationFrames();
    }

    public final Transition getSelectedTransition() {
        return (Transition) selectedTransition.getValue();
    }

    public final Context getAppContext() {
        return getApplicationContext();
    }

    public final boolean isAlive() {
        return isActivityAlive();
    }

    /** Progress of the render, posted by the render loop every few frames. */
    public final void updateProgress(int frame) {
        // run is called directly, so the callback executes on the caller's thread.
        new DeferredCallback2(this, frame, (byte) 9).run();
    }

    public final void onFrameMilestone(int frame) {
        // Only the exact frame 10 reaches this branch.
        if (frame == 10) {
            getAnalytics();
        }
    }

    public final void onRenderFinished(Throwable failure, boolean success) {
        isRendering = false;
        RenderService service = renderService;
        // Needs success, both paths and a rename that returns true; File.renameTo returns false
        // rather than throwing, for example across file systems.
        boolean saved = success && outputPath != null && tempOutputPath != null
                && new File(tempOutputPath).renameTo(new File(outputPath));
        if (service != null) {
            if (saved) {
                service.notifyDone();
            }
            // Unbinding an already unbound connection would throw IllegalArgumentException, so the
            // field is nulled to keep onDestroy from trying again.
            unbindService(renderServiceConnection);
            renderService = null;
        }
        if (!saved) {
            if (tempOutputPath != null) {
                new File(tempOutputPath).delete();
            }
            // A cancelled render ends silently; the onClick paths that cancel finish the screen
            // themselves.
            if (!isRenderCancelled) {
                Toast.makeText(this, R.string.render_error, Toast.LENGTH_SHORT).show();
                finish();
            }
            return;
        }
        runOnUiThread(new RenderTask(this, (byte) 0));
    }

    /** The video is saved: the house interstitial, when loaded, shows first (RenderAdCallback shows the result after it). */
    public final void onRenderSuccess() {
        EcoInterstitialAd crossAd = crossAdLoader != null ? ((CrossAdLoader) crossAdLoader).getAd() : null;
        // crossAdShown limits the house interstitial to one showing; when it is missing, not
        // loaded or already shown, the result shows at once.
        if (crossAd != null && crossAd.isLoaded() && !crossAdShown) {
            crossAdShown = true;
            crossAd.show(this);
            return;
        }
        showRenderResult();
    }

    public final void showRenderResult() {
        rendered = true;
    }

    public final void handleRenderEvent() {
        stopRendering();
    }

    public final void stopRendering() {
        // Set before the job is cancelled, so a failure reported afterwards skips the error toast
        // and finish.
        isRenderCancelled = true;
        keepRendering = false;
        Job job = renderJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void resumeRender() {
        pendingResume = false;
    }

    public final void releaseResources() {
        stopRendering();
        VideoEncoder encoder = videoEncoder;
        if (encoder != null) {
            encoder.release();
        }
    }

    /** The settings that pick which main screen the app goes back to. */
    public final PrefsStore getRenderTarget() {
        return getPrefs();
    }

    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_done || id == R.id.layout_done_render) {
            // Taps on done are ignored until a path exists and the render is marked completed.
            if (outputPath != null && isRenderCompleted) {
                Intent intent = new Intent(this, PreviewActivity.class);
                // The photos and choices go on, so that the preview's tools can reopen an editor on them.
                intent.putExtras(getIntent());
                // Put after putExtras, so it overrides any EXTRA_VIDEO_PATH already in this
                // screen's intent.
                intent.putExtra("EXTRA_VIDEO_PATH", outputPath);
                startActivity(intent);
                finish();
            }
        } else if (id == R.id.btn_back || id == R.id.txt_cancel) {
            stopRendering();
            finish();
        }
    }

    /** The render's notification was tapped (RenderService): this screen comes back with its extra. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls, such as the putExtras in onClick, then read the new intent's
        // extras.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        // Only the flag is cleared here; the job is not cancelled and the encoder is not released,
        // which releaseResources does.
        keepRendering = false;
        // The render notification is removed by its id whether or not the render finished.
        NotificationManagerCompat.from(this).cancel(RenderService.NOTIFICATION_ID);
        if (renderService != null) {
            unbindService(renderServiceConnection);
            renderService = null;
        }
        super.onDestroy();
    }
}
