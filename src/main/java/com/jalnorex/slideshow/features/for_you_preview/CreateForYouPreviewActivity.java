package com.jalnorex.slideshow.features.for_you_preview;

import android.os.Handler;
import android.os.Looper;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import unnamed.ActivityPreviewBinding;
import unnamed.BaseActivity;
import unnamed.CreateForYouPreviews;
import unnamed.Coroutines;
import unnamed.DecodeResult;
import unnamed.DetailsState;
import unnamed.FrameCallback;
import unnamed.LazyValue;
import unnamed.SlideshowRenderer;
import unnamed.StagedSuspendLambdaKt;
import unnamed.ThemeUtils;
import unnamed.WidgetLauncher;

/**
 * Plays a "create for you" suggestion (WidgetLauncher.EXTRA_ITEM) before it is rendered: play,
 * rewind and forward, a tap shows the controls, save hands the item to RenderActivity
 * (CreateForYouPreviews does the work).
 */
public final class CreateForYouPreviewActivity extends BaseActivity {
    public static final int STABLE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int INIT_MARKER = 0;

    public CreateForYouItem createForYouItem;
    public DetailsState detailsState;
    public DecodeResult audioPlayer;
    public FrameCallback frameCallback;
    public Job playbackJob;
    public int currentFrame;
    public long startTimeNanos;
    public long durationFrames;
    public boolean isPlaying;
    public boolean isReady;
    public boolean isPlaybackStarted;
    public boolean isRenderStarted;
    public boolean isReleased;
    public boolean adsHidden;
    public final LazyValue handler = new LazyValue(() -> new Handler(Looper.getMainLooper()));
    private SlideshowRenderer renderer;
    /** The renderer's first drawn frame: the preview has started. */
    public final Function0 rendererListener = () -> {
        isPlaybackStarted = true;
        return Unit.INSTANCE;
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_for_you_preview;
    }

    @Override
    public final void onSetup() {
        super.onSetup();
        createForYouItem = (CreateForYouItem) getIntent().getParcelableExtra(WidgetLauncher.EXTRA_ITEM);
        if (createForYouItem == null) {
            finish();
            return;
        }
        ActivityPreviewBinding binding = (ActivityPreviewBinding) getBinding();
        binding.clickOverlay.setOnClickListener(v -> CreateForYouPreviews.toggleControls(this));
        binding.imgPlay.setOnClickListener(v -> {
            if (isPlaying) {
                CreateForYouPreviews.stopPlayback(this);
            } else {
                CreateForYouPreviews.resumePlayback(this);
            }
            CreateForYouPreviews.updatePlayButton(this, isPlaying);
        });
        binding.imgRewind.setOnClickListener(v -> CreateForYouPreviews.seekPreview(this, false));
        binding.imgForward.setOnClickListener(v -> CreateForYouPreviews.seekPreview(this, true));
        binding.btnSave.setOnClickListener(v -> CreateForYouPreviews.startRender(this, showAds));
        // The save renders each photo as long as the preview shows it (EXTRA_DURATION_FRAMES).
        durationFrames = getRenderer().pageDuration;
        // The item's theme, which the save uses too, is loaded into the preview, which then plays.
        detailsState = ThemeUtils.getThemeForItem(this, createForYouItem);
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                (scope, continuation) -> StagedSuspendLambdaKt.loadForYouPreview(this, detailsState, createForYouItem, (Continuation) continuation), 2);
    }

    public final SlideshowRenderer getRenderer() {
        if (renderer == null) {
            renderer = new SlideshowRenderer(this, getPrefs());
        }
        return renderer;
    }

    /** The preview's frame source: the renderer, with its timeline and frame rate. */
    public final SlideshowRenderer getViewModel() {
        return getRenderer();
    }

    @Override
    public void onPause() {
        super.onPause();
        CreateForYouPreviews.stopPlayback(this);
    }

    @Override
    public void onDestroy() {
        CreateForYouPreviews.releaseResources(this);
        super.onDestroy();
    }
}
