package com.jalnorex.slideshow.features.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.order.ReorderImageActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;

import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.ConfirmationDialog;
import unnamed.EditViewModel;
import unnamed.EffectState;
import unnamed.HighQualityPaywallDialog;
import unnamed.MediaFileHelper;
import unnamed.PaywallUtils;
import unnamed.PermissionManager;
import unnamed.VideoExporter;
import unnamed.EditDialog;
import unnamed.EditFlowState;
import unnamed.EditMenuAdapter;
import unnamed.EditMenu;
import unnamed.EditState;
import unnamed.EditVideoBinding;
import unnamed.PreviewMusicPlayer;
import unnamed.EffectManager;
import unnamed.FilterManager;
import unnamed.FrameHost;
import unnamed.MusicController;
import unnamed.PhotoSelector;
import unnamed.PrefsManager;
import unnamed.ProCheckHelper;
import unnamed.QualityHost;
import unnamed.ThemeManager;
import unnamed.RewardDialog;
import unnamed.RewardLoader;
import unnamed.SlidePlayer;
import unnamed.SlideshowRenderer;
import unnamed.TransitionManager;
import unnamed.PreviewState;
import unnamed.ExitHandler;
import unnamed.RenderController;
import unnamed.RewardsRemote;

/**
 * The slideshow editor: the chosen photos play in the preview while the menu below switches the
 * panels (photo, theme, music, transition, effect, frame, filter, ratio, text, duration, quality).
 * Every view that EditActivity_ViewBinding binds sends its click to onClick, which tells the views
 * apart by id. The choices made here live in the EditState that getState returns, and saving hands
 * them to RenderController.
 */
public class EditActivity extends BaseActivity implements com.jalnorex.slideshow.features.edit.effect.EffectAdapter.EffectListener,
        com.jalnorex.slideshow.features.edit.transition.TransitionAdapter.TransitionCallback,
        com.jalnorex.slideshow.features.edit.frame.FrameAdapter.FrameListener {
    /** Request code for the screens that hand photos or music back to the editor. */
    public static final int EDIT_CODE = 1001;

    public final EditState state = new EditState();
    public EditMenu editMenu;
    public final MutableLiveData<PreviewState> previewState = new MutableLiveData<>(new PreviewState(this));
    /** Saving: the pro gate, the duration limit and the HD offer, then the render screen. */
    public final Lazy<RenderController> saveController = LazyKt.lazy(() -> new RenderController(this));
    public final Lazy<ExitHandler> exitHandler = LazyKt.lazy(() -> new ExitHandler(this));
    public final Lazy<PrefsManager> prefsManager = LazyKt.lazy(() -> new PrefsManager(this));
    /** Draws the slideshow's frames for the preview. */
    public final Lazy<SlideshowRenderer> renderer = LazyKt.lazy(() -> new SlideshowRenderer(this, getPrefsManager()));
    /** Plays the preview: play, pause, seek and redraw after a change. */
    public final Lazy<SlidePlayer> player = LazyKt.lazy(() -> new SlidePlayer(this));
    public final Lazy<TransitionManager> transitionManager = LazyKt.lazy(() -> new TransitionManager(this));
    public final Lazy<FilterManager> filterManager = LazyKt.lazy(() -> new FilterManager(this));
    public final Lazy<EffectManager> effectManager = LazyKt.lazy(() -> new EffectManager(this));
    /** Whether a chosen item is pro, and what the user may do about it. */
    public final Lazy<ProCheckHelper> proManager = LazyKt.lazy(() -> new ProCheckHelper(this));
    public final Lazy<FrameHost> frameHost = LazyKt.lazy(() -> new FrameHost(this));
    /** The ratio panel: the shapes offered and the one chosen. */
    public final Lazy<unnamed.RatioState> ratioHost = LazyKt.lazy(() -> new unnamed.RatioState(this));
    /** The text panel: the texts over the preview and their styles. */
    public final Lazy<unnamed.EditActivityHolder> textHost = LazyKt.lazy(() -> new unnamed.EditActivityHolder(this));
    public final Lazy<ThemeManager> themeManager = LazyKt.lazy(() -> new ThemeManager(this));
    public final Lazy<MusicController> musicController = LazyKt.lazy(() -> new MusicController(this));
    /** The menu under the preview (photo, theme, music, transition ...). */
    public final Lazy<EditFlowState> flowStateLazy = LazyKt.lazy(() -> new EditFlowState(this));
    public final Lazy<EditMenuAdapter> menuAdapterLazy = LazyKt.lazy(() -> new EditMenuAdapter(this, getEditMenu().items, flowStateLazy.getValue(), getPrefsManager()));
    /** Cuts the chosen track in the music cut panel. */
    public final Lazy<VideoExporter> musicCutter = LazyKt.lazy(() -> new VideoExporter(this));
    public final MediaFileHelper mediaHelper = new MediaFileHelper();
    public final Lazy<unnamed.NetworkChecker> networkCheckerLazy = LazyKt.lazy(() -> new unnamed.NetworkChecker(this));
    /** The music screen hands the chosen track back here. */
    public final ActivityResultLauncher<Intent> musicPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    musicController.getValue().onMusicSelected(result.getData());
                }
            });
    /** The strip of photo thumbnails under the preview. */
    public RecyclerView.Adapter imageAdapter;
    public com.jalnorex.slideshow.features.edit.effect.EffectAdapter effectAdapter;
    public boolean interstitialShown;
    public boolean isStopped;
    /** Ads of a free user: the banner under the menu, the interstitial on leaving, the rewarded unlock. */
    public MultiBannerAd bannerAd;
    public MultiInterstitialAd interstitialAd;
    public boolean skipInterstitial;
    public RewardLoader rewardLoader;
    public RewardDialog rewardDialog;
    public Job rewardJob;
    public boolean isOffline;
    /** The music cut's 10-second hint is shown once. */
    public boolean maxDurationToastShown;
    /** The one confirmation dialog the editor keeps open at a time. */
    public android.app.Dialog activeDialog;
    /** The quality panel, once it was opened. */
    public QualityHost qualityHost;
    /** The HD offer before saving, and the watermark choice; kept while they may show. */
    public HighQualityPaywallDialog exportDialog;
    public ConfirmationDialog adDialog;
    /** The HD offer was closed without buying. */
    public boolean dialogClosed;
    /** The remote reward offers; null until the editor has read them. */
    public RewardsRemote rewardsRemote;

    public ArrayList<Image> imageList = new ArrayList<>();
    public String projectKey;
    public String templateKey;
    public boolean showLeadingItemFirst;
    public boolean isReady;
    public int playSeconds;
    /** The preview's size in pixels, taken from the preview view once it is laid out. */
    public int previewWidth;
    public int previewHeight;
    public boolean isPreviewPlaying;
    public boolean skipHighQualityOffer;
    /**
     * An effect, frame, transition or track is already in place (loaded with the project, or just
     * applied): the next opening of its panel skips re-highlighting and re-applying it, and clears
     * the flag.
     */
    public boolean hasEffect;
    public boolean hasFrame;
    public boolean hasTransition;
    public boolean hasAudio;
    public boolean saveDialogShown;
    public boolean isProFeatureUsed;
    /** The preview could not be built: the startup stops waiting for it. */
    public boolean unrecoverableError;
    /** The startup began playback while the screen was paused, and held it at once. */
    public boolean startedWhilePaused;
    /** The panel that the opening names (FRAME, EFFECT, TRANSITION, PHOTO), opened at the start. */
    public String menuType;
    /** The menu row (ID_MENU_...) to open at the start; without one the remote default opens. */
    public String menuItemId;
    /** A key the start still has to load, and whether there is one. */
    public String pendingKey;
    public boolean hasPendingKey;
    /** The chosen track, played with the preview. */
    public final PreviewMusicPlayer musicPlayer = new PreviewMusicPlayer();

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public void onCreate(Bundle state) {
        mediaHelper.context = this;
        super.onCreate(state);
        if (binding == null) {
            return;
        }
        ((EditVideoBinding) binding).mEditActivity = this;
        setupListeners();
        loadState(getIntent());
        if (isReady) {
            // The setup task builds the lists on IO (EditActivityLoader step 8), then readies the
            // preview, the pro flags and the controls on this thread; it is waited for here so the
            // editor is whole when onCreate returns.
            unnamed.BlockingRunner.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new unnamed.EditActivitySetupTask(this, (byte) 0x1).run((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation));
            new unnamed.EditActivityLoader(this, 0).run();
            // The start opens the panel that a preview tool or a render names (else the remote default),
            // marks the chosen theme and lifts the pause cover once the player is ready.
            menuType = getIntent().getStringExtra("EXTRA_RESTORE_MENU_ID");
            ((EditVideoBinding) binding).previewVideoView.post(new unnamed.EditActionRunnable(this, (byte) 1));
            ((EditVideoBinding) binding).previewVideoView.post(new unnamed.EditActionRunnable(this, (byte) 2));
            unnamed.CoroutineBuilders.launch(unnamed.LifecycleScopeHelper.getLifecycleScope(this), null,
                    (scope, continuation) -> new unnamed.EditActivitySetupTask(this, (byte) 0x0).run((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation), 3);
            unnamed.CoroutineBuilders.launch(unnamed.LifecycleScopeHelper.getLifecycleScope(this), null,
                    (scope, continuation) -> new unnamed.EditActivitySetupTask(this, (byte) 0x2).run((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation), 3);
        }
    }

    /**
     * Reads the photos and the earlier choices that the library, the theme screen or a render
     * sends back. With no photo there is nothing to edit, so the screen closes.
     */
    public final void loadState(Intent intent) {
        ArrayList<String> paths = intent.getStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH");
        state.photoPaths = paths == null ? new ArrayList<>() : paths;
        if (state.photoPaths.isEmpty()) {
            Toast.makeText(this, R.string.loading_image_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ArrayList<Image> images = intent.getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        imageList = images == null ? new ArrayList<>() : images;
        state.selectedPhotos = imageList;
        state.durationFrames = intent.getIntExtra("EXTRA_DURATION_FRAMES", 2);
        if (state.durationFrames == 0) {
            state.durationFrames = 2;
        }
        state.ratioPosition = intent.getIntExtra("EXTRA_POSITION_RATIO", 0);
        String audioPath = intent.getStringExtra("EXTRA_AUDIO_PATH");
        state.audioPath = audioPath == null ? "" : audioPath;
        state.fps = intent.getIntExtra("EXTRA_FPS", 30);
        state.videoResolution = intent.getIntExtra("EXTRA_VIDEO_RESO", 720);
        state.photoCount = state.photoPaths.size();
        state.totalFrames = state.photoCount * state.durationFrames;
        isReady = true;
    }

    /**
     * The preview's "make more" tools come back to this editor, photos and all, on the panel they
     * name, opened as its menu row opens it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        menuType = intent.getStringExtra("EXTRA_RESTORE_MENU_ID");
        ((EditVideoBinding) binding).previewVideoView.post(new unnamed.EditActionRunnable(this, (byte) 1));
    }

    public final EditState getState() {
        return state;
    }

    /** The same state under the names the start's steps use (EditActionRunnable, EditLoadTask). */
    public final EditState getProjectState() {
        return state;
    }

    public final EditState editViewModel() {
        return state;
    }

    public final unnamed.RatioState getRatioProvider() {
        return getRatioHost();
    }

    /** The texts over the preview, which follow the ratio's shape. */
    public final com.jalnorex.slideshow.features.edit.text.TextOverlayView getPreviewController() {
        return ((EditVideoBinding) binding).textOverlay;
    }

    public final EffectManager getEffectController() {
        return getEffectViewModel();
    }

    public final FrameHost frameController() {
        return getFrameHost();
    }

    public final SlidePlayer previewManager() {
        return getPlayer();
    }

    /** The preview takes the ratio's shape and redraws. */
    public final void applyRatio(com.jalnorex.slideshow.data.model.Ratio ratio) {
        getRenderer().aspectRatio = ratio.getScale();
        getPlayer().redraw();
    }

    /** The same state under the name most of the editor's helpers use. */
    public final EditState getEditState() {
        return state;
    }

    public final PrefsManager getPrefsManager() {
        return prefsManager.getValue();
    }

    public final SlideshowRenderer getRenderer() {
        return renderer.getValue();
    }

    public final SlidePlayer getPlayer() {
        return player.getValue();
    }

    public final ProCheckHelper getProManager() {
        return proManager.getValue();
    }

    /** The same helper under the name the save and filter flows use. */
    public final ProCheckHelper getProCheckHelper() {
        return getProManager();
    }

    /** The pro choices of this edit (the render's pro gate reads them). */
    public final EffectState getProState() {
        return getProManager().proState;
    }

    /** The edit's choices under the names the save, duration and music flows use. */
    public final EditState getProject() {
        return state;
    }

    public final EditState getConfig() {
        return state;
    }

    public final EditState getMusicState() {
        return state;
    }

    /** The music list's search text; a new pick clears it with the list's own query (MusicListAdapter). */
    public final SearchState searchState = new SearchState();

    public final SearchState getSearchState() {
        return searchState;
    }

    public static final class SearchState {
        public String text = "";
    }

    /** The editor's state that outlives its views. */
    public final EditViewModel getEditViewModel() {
        return new ViewModelProvider(this).get(EditViewModel.class);
    }

    public final EditViewModel getViewModel() {
        return getEditViewModel();
    }

    /** The same state under the name the music cut's playback uses: it plays the track being cut. */
    public final EditViewModel getSessionInfo() {
        return getEditViewModel();
    }

    /**
     * Whether the pro item in the given slot is locked for this user: a subscriber has none; for
     * others the remote "index_item_pro" is how many slots are free (0: none is).
     */
    public final boolean isItemLocked(int slot) {
        int freeSlots = getPrefs().prefs.getInt("index_item_pro", 0);
        return isFreeUser() && slot >= freeSlots;
    }

    public final boolean isProAt(int slot) {
        return isItemLocked(slot);
    }

    public final boolean isProByDefault() {
        return isFreeUser();
    }

    /** The renderer and the player under the names the startup uses (ActivityStartupCoroutine). */
    public final SlideshowRenderer getPresenter() {
        return getRenderer();
    }

    public final SlidePlayer getPlaybackController() {
        return getPlayer();
    }

    /** The preview player under the names its controls use. */
    public final SlidePlayer getPreviewPlayer() {
        return getPlayer();
    }

    public final SlidePlayer playerController() {
        return getPlayer();
    }

    public final SlidePlayer getPlayerView() {
        return getPlayer();
    }

    public final SlidePlayer getProgressController() {
        return getPlayer();
    }

    public final SlidePlayer getPreview() {
        return getPlayer();
    }

    public final SlidePlayer getTimelineView() {
        return getPlayer();
    }

    public final SlidePlayer getEditorAgent() {
        return getPlayer();
    }

    public final FilterManager getFilterManager() {
        return filterManager.getValue();
    }

    public final FrameHost getFrameHost() {
        return frameHost.getValue();
    }

    public final unnamed.RatioState getRatioHost() {
        return ratioHost.getValue();
    }

    public final unnamed.EditActivityHolder getTextHost() {
        return textHost.getValue();
    }

    public final unnamed.EditActivityHolder getTextViewModel() {
        return getTextHost();
    }

    public final VideoExporter getMusicCutter() {
        return musicCutter.getValue();
    }

    public final MediaFileHelper getMediaHelper() {
        return mediaHelper;
    }

    /** The settings, under the names the pro check and the music cut use. */
    public final PrefsManager getBillingManager() {
        return getPrefsManager();
    }

    public final AppPreferences getThemePrefs() {
        return new AppPreferences(this);
    }

    /** Network and media access (its context is the one the connectivity checks take). */
    public final PermissionManager getDeviceHelper() {
        return getPurchaseHelper();
    }

    public final PermissionManager getAppState() {
        return getPurchaseHelper();
    }

    /** The slide duration or the photos changed: the show's length follows, and the strip redraws. */
    public final void updateSlides() {
        state.photoCount = state.photoPaths.size();
        state.totalFrames = state.photoCount * state.durationFrames;
        refreshPhotoList();
    }

    public final void refreshPhotoList() {
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    /** A dialog of the editor closed: none is open any more. */
    public final void refreshUi() {
        activeDialog = null;
    }

    /** The VIP dialog's upgrade: the paywall the settings choose. */
    public final void openUpgrade() {
        openPremium();
    }

    /** The rewarded unlock is about to show: the preview stops under it. */
    public final void prepareAdUnlock() {
        pausePreview();
    }

    /** The rewarded ad that the reward wait polls (both reward kinds load through the one loader). */
    public final RewardLoader getRenderTask() {
        return rewardLoader;
    }

    public final RewardLoader getSecondRenderTask() {
        return rewardLoader;
    }

    /** The reward wait's loading screen is up. */
    public final boolean isProgressShown() {
        return binding != null && ((EditVideoBinding) binding).layoutLoadingAds.clLoadAds.getVisibility() == View.VISIBLE;
    }

    public final boolean isPaused() {
        return isStopped;
    }

    /** The awaited ad has loaded: the loading screen goes, the wait ends and the ad shows; a reward it grants (CallbackDispatcher 17) goes to the loader's editor. */
    public final void updateProgress() {
        onRenderSuccess();
        if (rewardLoader != null && rewardLoader.ad != null) {
            rewardLoader.ad.show(this, new unnamed.CallbackDispatcher(rewardLoader, (byte) 17));
        }
    }

    /** The reward wait ends: its loading screen goes and its polling stops. */
    public final void onRenderSuccess() {
        if (binding != null) {
            unnamed.ViewAnimHelper.hide(((EditVideoBinding) binding).layoutLoadingAds.clLoadAds);
        }
        if (rewardJob != null) {
            rewardJob.cancel(null);
        }
    }

    /** No ad was ready: the wait ends, the user is told to try again and an ad is loaded for the next try. */
    public final void onRenderFailed() {
        onRenderSuccess();
        unnamed.EditActivityHelper.showRewardDialogOrToast(this);
    }

    /** The preview stops while an online item downloads. */
    public final void prepareForDownload() {
        pausePreview();
    }

    public final FrameHost getFrameViewModel() {
        return frameHost.getValue();
    }

    public final ThemeManager getThemeManager() {
        return themeManager.getValue();
    }

    /** The theme panel's controller (the name the loader and the music cut use). */
    public final ThemeManager getEditController() {
        return getThemeManager();
    }

    /** The theme manager also loads a theme's transition bitmaps. */
    public final ThemeManager getFolderBitmapController() {
        return getThemeManager();
    }

    /** A theme's bitmaps, once loaded, set its transition, effect and frame in the preview. */
    public final void applyLoadedBitmaps(int requestId, unnamed.FilterItem item, android.util.SparseArray bitmaps, String themeKey) {
        state.themeKey = item.name;
        state.selectedTransition = item.transition;
        state.selectedEffect = item.effect();
        state.selectedFrame = item.frame;
        getThemeManager().lastKey = themeKey;
        getPlayer().setTransition(item.transition, bitmaps);
        if (binding != null) {
            unnamed.ViewAnimHelper.hide(((EditVideoBinding) binding).layoutLoadingVideo);
        }
    }

    public final TransitionManager getTransitionViewModel() {
        return transitionManager.getValue();
    }

    public final TransitionManager getTransitionHost() {
        return transitionManager.getValue();
    }

    public final com.jalnorex.slideshow.features.edit.transition.TransitionAdapter getTransitionAdapter() {
        return getTransitionViewModel().adapter;
    }

    /** A tapped transition goes to the preview, with the save offer a user pick may bring. */
    public final void applyTransition(com.jalnorex.slideshow.data.model.Transition transition) {
        getTransitionViewModel().selectTransition(transition, true);
    }

    /** A later transition is scrolled to with its next neighbour in view. */
    public final void scrollToTransition(int position) {
        if (binding != null) {
            unnamed.RecyclerScrollUtils.scrollToItem(((EditVideoBinding) binding).layoutMenuEdit.rcvTransition, position, true, 1);
        }
    }

    public final FilterManager getFilterViewModel() {
        return filterManager.getValue();
    }

    public final EffectManager getEffectViewModel() {
        return effectManager.getValue();
    }

    public final void onEffectSelected(com.jalnorex.slideshow.data.model.Effect effect) {
        getEffectViewModel().selectEffect(effect, true, true);
    }

    /** A later effect is scrolled to with its next neighbour in view. */
    public final void scrollToEffect(int position) {
        if (binding != null) {
            unnamed.RecyclerScrollUtils.scrollToItem(((EditVideoBinding) binding).layoutMenuEdit.rcvEffect, position, true, 1);
        }
    }

    /** A later frame is scrolled to with its next neighbour in view. */
    public final void scrollToFrame(int position) {
        if (binding != null) {
            unnamed.RecyclerScrollUtils.scrollToItem(((EditVideoBinding) binding).layoutMenuEdit.rcvListFrame, position, true, 1);
        }
    }

    /** Leaves the editor, once the exit flow (ExitHandler) is through. */
    public final void exitEditor(boolean fromDialog) {
        pausePreview();
        finish();
    }

    /** The right password unlocks pro: the chosen items lose their lock and the watermark goes. */
    public final void onPasswordUnlocked() {
        PhotoSelector.unlockProItems(this);
        PhotoSelector.onSaveComplete(this);
    }

    /** The editor's music list controller (the name the music list uses). */
    public final MusicController getMusicController() {
        return musicController.getValue();
    }

    /** The editor's music under the name the music cut uses. */
    public final MusicController getMusicHelper() {
        return getMusicController();
    }

    /** The editor's music under the name the music cut's result uses. */
    public final MusicController getMusicViewModel() {
        return getMusicController();
    }

    /** The app's files and folders (the names the save's space check and the music list use). */
    public final unnamed.MediaFileUtils getStorageChecker() {
        return getDialogManager();
    }

    public final unnamed.MediaFileUtils getResourceRepository() {
        return getDialogManager();
    }

    /** The app's files and folders (the name the music list and transitions use). */
    public final unnamed.MediaFileUtils getMediaFileUtils() {
        return getDialogManager();
    }

    /** Whether the screen can still show things (the names the background tasks use). */
    public final boolean isAlive() {
        return isActivityAlive();
    }

    public final boolean isActive() {
        return isActivityAlive();
    }

    public final void showNoInternet() {
        showNoInternetDialog();
    }

    public final void onNoInternet() {
        showNoInternetDialog();
    }

    public final void showNetworkError() {
        showNoInternetDialog();
    }

    public final unnamed.NetworkChecker getNetworkChecker() {
        return networkCheckerLazy.getValue();
    }

    /** Online items need the network: without it the editor says so. */
    public final void showNoInternetDialog() {
        new EditDialog(this, null).show();
    }

    /** The menu is built on first use, as its labels need the activity's resources. */
    public final EditMenu getEditMenu() {
        if (editMenu == null) {
            editMenu = new EditMenu(this);
        }
        return editMenu;
    }

    /**
     * The same views that EditActivity_ViewBinding names get the same listener classes, each of
     * which hands its view to onClick (the preview's and the toolbar's are set by the setup task).
     */
    public void setupListeners() {
        EditVideoBinding edit = (EditVideoBinding) binding;
        edit.clPausePreview.setOnClickListener(new ClPausePreviewClickListener(this));
        edit.layoutLockClick.setOnClickListener(new LayoutLockClickListener(this));
        edit.lock.setOnClickListener(new LockClickListener(this));
        edit.layoutWarring.setOnClickListener(new LayoutWarringClickListener(this));
        edit.layoutProgressHandleEdit.setOnClickListener(new LayoutProgressHandleEditClickListener(this));
        edit.txtUpgradeNow.setOnClickListener(new TxtUpgradeNowClickListener(this));
        edit.icApply.setOnClickListener(new IcApplyClickListener(this));
        edit.icPlayPauseMusicCut.setOnClickListener(new IcPlayPauseMusicCutClickListener(this));
        edit.layoutMenuEdit.btnEdit.setOnClickListener(new BtnEditClickListener(this));
        // The music panel's add-music prompt (shown until a track is picked) opens the music screen.
        edit.layoutMenuEdit.layoutAddMusic.setOnClickListener(view -> getMusicController().onOnlineMusicClick());
    }

    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgSave) {
            pausePreview();
            saveController.getValue().prepareExport();
        } else if (id == R.id.btn_back_edit) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.rl_add_more_photo) {
            openLibrary();
        } else if (id == R.id.btn_edit) {
            openReorder();
        } else if (id == R.id.img_play_pause_preview || id == R.id.previewVideoView || id == R.id.clPausePreview) {
            unnamed.EditScreenUtils.handlePlayPauseClick(this);
            // The button and the clock follow the player; playing again lifts the paused cover.
            isPreviewPlaying = getPlayer().isPlaying();
            if (isPreviewPlaying) {
                unnamed.ViewAnimHelper.hide(((EditVideoBinding) binding).clPausePreview);
            }
            updateUi();
        } else if (id == R.id.imgFwNext) {
            seekBy(state.durationFrames);
        } else if (id == R.id.imgFwPrevious) {
            seekBy(-state.durationFrames);
        } else if (id == R.id.txtUpgradeNow || id == R.id.layout_lock_click || id == R.id.lock) {
            openPremium();
        } else if (id == R.id.layout_warring) {
            new unnamed.ActionDispatcher(binding, (byte) 12).invoke(view);
        } else if (id == R.id.icApply) {
            getMusicCutter().cutMusic();
        } else if (id == R.id.layoutCut) {
            ((EditVideoBinding) binding).layoutCut.setVisibility(View.GONE);
        }
    }

    /** Moves the preview by whole seconds, kept inside the slideshow. */
    public final void seekBy(int seconds) {
        getPlayer().seekTo(Math.max(0, Math.min(state.totalFrames, playSeconds + seconds)) * getRenderer().frameRate);
    }

    /** Adds photos: the library gets the current ones and hands the new list back. */
    public final void openLibrary() {
        pausePreview();
        Intent intent = new Intent(this, LibraryActivity.class);
        intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", imageList);
        intent.putExtra("EXTRA_FROM_EDIT", true);
        startActivityForResult(intent, EDIT_CODE);
    }

    public final void openReorder() {
        pausePreview();
        Intent intent = new Intent(this, ReorderImageActivity.class);
        intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", imageList);
        startActivityForResult(intent, ReorderImageActivity.REQUEST_CODE);
    }

    public final void openPremium() {
        pausePreview();
        startActivity(PaywallUtils.createPaywallIntent(this, getPrefsManager()).putExtra("EXTRA_IAP_SCREEN", "EditScr"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_CODE && resultCode == RESULT_OK && data != null) {
            // The library hands back the photos only: the other choices of this edit are kept.
            int durationFrames = state.durationFrames;
            int ratioPosition = state.ratioPosition;
            String audioPath = state.audioPath;
            int fps = state.fps;
            int videoResolution = state.videoResolution;
            loadState(data);
            state.durationFrames = durationFrames;
            state.ratioPosition = ratioPosition;
            state.audioPath = audioPath;
            state.fps = fps;
            state.videoResolution = videoResolution;
            unnamed.PhotoSelector.refreshImageList(this);
        } else if (requestCode == ReorderImageActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The same photos come back in their new order: the timeline and the strip follow it.
            imageList = data.getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
            state.selectedPhotos = imageList;
            unnamed.PhotoSelector.refreshImageList(this);
        }
    }

    public final void pausePreview() {
        isPreviewPlaying = false;
        getPlayer().pause();
        if (binding != null) {
            ((EditVideoBinding) binding).imgPlayPausePreview.setImageResource(R.drawable.ic_media_play);
        }
    }

    public final void resumePreview() {
        isPreviewPlaying = true;
        getPlayer().play();
        if (binding != null) {
            ((EditVideoBinding) binding).imgPlayPausePreview.setImageResource(R.drawable.ic_pause);
        }
    }

    /** The engine reports the seconds played, and the preview's clock follows them as m:ss. */
    public final void updatePlayTime(int seconds) {
        playSeconds = seconds;
        if (binding != null) {
            ((EditVideoBinding) binding).txtTimePreview.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    /** The preview's controls redrawn from its state: the play button and the clock. */
    public final void updateUi() {
        if (binding != null) {
            ((EditVideoBinding) binding).imgPlayPausePreview.setImageResource(isPreviewPlaying ? R.drawable.ic_pause : R.drawable.ic_media_play);
        }
        updatePlayTime(playSeconds);
    }

    public final void onPlayCompleted() {
        pausePreview();
        updatePlayTime(0);
    }

    /**
     * Back (the key, or the toolbar's back through the back dispatcher) asks first, as the edits
     * would be lost: save them, or quit (the quit form of the save dialog).
     */
    @Override
    public void finishScreen() {
        pausePreview();
        unnamed.FrameVisibility.showAdDialog(this, true);
    }

    public final boolean isPremium() {
        return isPurchased();
    }

    public final boolean isFreeUser() {
        return !isPurchased();
    }

    @Override
    public void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    public void onStop() {
        isStopped = true;
        super.onStop();
    }

    public void setupViews() {
    }

    @Override
    public void applyThemeBinding() {
    }

    /** A free user's interstitial, shown on leaving (EditActivityHelper.handleBackPressed). */
    @Override
    public void initAds() {
        unnamed.EditActivityHelper.loadInterstitialAd(this);
    }
}
