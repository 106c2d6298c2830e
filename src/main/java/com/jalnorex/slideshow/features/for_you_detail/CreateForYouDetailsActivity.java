package com.jalnorex.slideshow.features.for_you_detail;

import android.content.Intent;
import android.view.Choreographer;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import unnamed.AdCallbackHandler;
import unnamed.BaseActivity;
import unnamed.CreateForYouClickHandler;
import unnamed.CreateForYouDetailsBinding;
import unnamed.CreateForYouPreviews;
import unnamed.Coroutines;
import unnamed.DispatchLambda2;
import unnamed.ForYouState;
import unnamed.FrameCallbackRunner;
import unnamed.LayoutUtils;
import unnamed.ListUtils2;
import unnamed.PrefsManager;
import unnamed.SlideshowRenderer;
import unnamed.SuspendLambdaTask;
import unnamed.ThemeUtils;
import unnamed.ViewAnimHelper;

/**
 * The "create for you" suggestions in full screen: the home screen opens it with the list
 * ("extra_items") and the id of the one to show first ("extra_selected_id"); a tap on the list
 * shows another, and auto-play walks through the ones not shown yet. Watch opens the preview
 * screen, pro the paywall, and the main button makes the shown suggestion's video.
 */
public final class CreateForYouDetailsActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public static int SCREEN_ID;

    /** Set while auto-play walks the list; started and prepared once the preview runs. */
    public boolean autoPlaying;
    public boolean started;
    public boolean prepared;

    private final ForYouState viewModel = new ForYouState(new DispatchLambda2(this, (byte) 2));
    private SlideshowRenderer renderer;
    private Job loadJob;
    public MultiBannerAd bannerAd;
    /** The paywall: a purchase there takes the banner away. */
    public final ActivityResultLauncher<Intent> purchaseLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> initAds());
    /** When the shown suggestion began to play (0: at the next frame). */
    private long startNanos;
    /**
     * The preview's clock: each frame while playing, videoView shows the renderer's frame for the
     * time played; at the suggestion's end auto-play goes on to the next (FrameCallbackRunner 1).
     */
    private final Choreographer.FrameCallback clock = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (isDestroyed()) {
                return;
            }
            if (started && prepared && !isPaused) {
                if (startNanos == 0) {
                    startNanos = frameTimeNanos;
                }
                int fps = getRenderer().frameRate > 0 ? getRenderer().frameRate : 30;
                int frame = (int) ((frameTimeNanos - startNanos) * fps / 1000000000L);
                if (getRenderer().timeline.remaining > 0 && frame >= getRenderer().timeline.remaining) {
                    frame = 0;
                    startNanos = frameTimeNanos;
                    Choreographer.getInstance().postFrameCallback(new FrameCallbackRunner(CreateForYouDetailsActivity.this, (byte) 1));
                }
                ((CreateForYouDetailsBinding) getBinding()).videoView.showFrame(frame);
            } else {
                // Held or loading: it plays from its start again.
                startNanos = 0;
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
    };
    /** The renderer's first drawn frame: the preview has started. */
    public final Function0 rendererListener = () -> {
        started = true;
        return Unit.INSTANCE;
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_for_you_details;
    }

    @Override
    public final void onSetup() {
        super.onSetup();
        ArrayList items = getIntent().getParcelableArrayListExtra("extra_items");
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        CreateForYouDetailsBinding binding = (CreateForYouDetailsBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(viewModel);
        ViewAnimHelper.setClickListener(binding.btnMain, new CreateForYouClickHandler(this, (byte) 0));
        ViewAnimHelper.setClickListener(binding.btnPro, new CreateForYouClickHandler(this, (byte) 1));
        ViewAnimHelper.setClickListener(binding.btnWatch, new CreateForYouClickHandler(this, (byte) 2));
        // The view hands its size to the renderer once it is laid out.
        binding.videoView.setVideo(getRenderer());
        Choreographer.getInstance().postFrameCallback(clock);
        viewModel.load(getIntent().getStringExtra("extra_selected_id"), items);
        showItem((CreateForYouItem) viewModel.items.get(viewModel.getSelectedIndex()));
        autoPlaying = true;
    }

    public final ForYouState getViewModel() {
        return viewModel;
    }

    public final SlideshowRenderer getRenderer() {
        if (renderer == null) {
            renderer = new SlideshowRenderer(this, getPrefs());
        }
        return renderer;
    }

    /** Shows the item's first photo, then plays its photos in its theme (SuspendLambdaTask 3). */
    public final void showItem(CreateForYouItem item) {
        CreateForYouDetailsBinding binding = (CreateForYouDetailsBinding) getBinding();
        if (item.getImagePaths().isEmpty()) {
            return;
        }
        Glide.with(this).load(item.getImagePaths().get(0)).into(binding.previewImage);
        started = false;
        startNanos = 0;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        loadJob = Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new SuspendLambdaTask(this, ThemeUtils.getThemeForItem(this, item), item, null, (byte) 3), 2);
    }

    /** Makes the shown suggestion's video in its theme, as the preview screen's save does. */
    public final void onMainButtonClick() {
        CreateForYouItem item = (CreateForYouItem) ListUtils2.getOrNull(viewModel.selectedIndex, (ArrayList) viewModel.items);
        Intent intent = item == null ? null : CreateForYouPreviews.renderIntent(this, item, ThemeUtils.getThemeForItem(this, item), getRenderer().pageDuration, showAds);
        if (intent != null) {
            pausePlayback();
            startActivity(intent);
        }
    }

    /** Holds the preview where it is until the screen is back (onResume clears the flag). */
    public final void pausePlayback() {
        isPaused = true;
    }

    public final PrefsManager getSettings() {
        return new PrefsManager(this);
    }

    /** A free user's banner under the suggestions; a paying user's slot stays hidden. */
    @Override
    public void initAds() {
        CreateForYouDetailsBinding binding = (CreateForYouDetailsBinding) getBinding();
        showAds = false;
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (isPurchased()) {
            ViewAnimHelper.hide(binding.adsFrameLayout);
            return;
        }
        ViewAnimHelper.setVisible(binding.adsFrameLayout);
        bannerAd = new MultiBannerAd(this);
        bannerAd.setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_SECOND_BANNER_UNIT_ID", "YOUR_THIRD_BANNER_UNIT_ID", "");
        bannerAd.setPlacement("BANNER_CREATE_FOR_YOU");
        bannerAd.setCodeConfig(new ConfigBannerAd(0, 65, BannerAdType.INLINE.getValue()));
        bannerAd.setListener(new AdCallbackHandler(this, (byte) 1));
        binding.adsFrameLayout.removeAllViews();
        BannerView view = new BannerView(this, null);
        LayoutUtils.addSized(-1, -1, binding.adsFrameLayout, view);
        bannerAd.loadAd(view);
    }

    /** Auto-play's step to the next suggestion. */
    public final void showSlide(CreateForYouItem item) {
        showItem(item);
    }

    @Override
    public void onDestroy() {
        Choreographer.getInstance().removeFrameCallback(clock);
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (renderer != null) {
            renderer.releaseBitmaps();
        }
        super.onDestroy();
    }
}
