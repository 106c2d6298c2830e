/*
 * Drives the home screen: initViews binds the layout, chooses which cards to show from the stored
 * "main_version_ui" value, wires click listeners and observes the view model's LiveData plus an
 * activity-scoped shared model. Create actions check media access first; with access,
 * openCreateScreen dismisses the open dialogs and starts the library screen with createItems, and
 * without it requestPermissionsOrContinue shows a reject or permission dialog. onResume restores a
 * finished-render notice from stored paths and shows the first three create-for-you items. The
 * fragment is registered on the EventBus only between onStart and onStop, and onDestroyView
 * cancels jobRef and drops view-bound references.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import androidx.fragment.app.FragmentActivity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.CreateForYouRenderedIdsKt;
import com.jalnorex.slideshow.extension.RecyclerViewExKt$speedyRatioLayout$1;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.remote_config.CreateForYouEntriesConfigKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class HomeFragment extends BaseBindingFragment<HomeMenuBinding, MemoriesViewModel> {

    public ViewCallback viewCallback;
    /**
     * Kept only while the view exists: initViews reuses a non-null adapter and onDestroyView
     * clears it, so a recreated view gets a new one.
     */
    public CreateForYouAdapter adapter;
    /** The AI template row (AI video, AI photo, enhance), set up once by FragmentAction2. */
    public TemplateTextAdapter templateAdapter;
    public boolean aiTemplatesLoaded;
    /**
     * Set in onPause and cleared in onResume.
     */
    public boolean isPaused = false;
    /**
     * Released on pause, its player volume set back to 1 on resume, and dismissed and cleared by
     * openCreateScreen.
     */
    public AiFeatureDialog renderDialog = null;
    public CreateForYouBottomSheet loadingDialog;
    public boolean isRendering = false;
    public boolean isLoading = false;
    public boolean isFromStartScreen = false;

    /**
     * openCreateScreen sets this back to false after each launch, so the limit-image extra applies
     * only to the first launch after it is set.
     */
    public boolean isCreating = false;
    /**
     * Never reset here, so the theme card is re-anchored at most once per fragment instance, even
     * when initViews runs again for a new view.
     */
    public boolean isLayoutAnimated = false;

    /**
     * Starts empty; onResume reorders it, and the whole list goes into the library intent while
     * only the first three are shown on the home card.
     */
    public List<CreateForYouItem> createItems = java.util.Collections.emptyList();
    /**
     * Because isDefaultMode is always true, onCreateSlideClicked always stores 1 here.
     */
    public byte createMode = (byte) 0;
    /**
     * Records the isFromSlide argument only when the permission flow has to run before creating.
     */
    public boolean isFromStart;

    public final byte typeSlideshow = (byte) 2, typeVideo = (byte) 4, typeAi = (byte) 5;

    public InviteCreateVideoDialog alertDialog;

    public boolean pendingShow;
    public final boolean isDefaultMode = true;

    public final LazyValue backCallback$delegate = new LazyValue(new FragmentAction2(this, (byte) 0));

    public final ActivityResultLauncher permissionLauncher;

    public HomeFragment() {
        super();
        // Registered in the constructor because activity result launchers must be registered
        // before the fragment reaches the created state.
        ActivityResultLauncher launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(this, (byte) 3));
        permissionLauncher = launcher;
    }

    /**
     * Inside NewMainActivity the action is handed to the activity to run after its main load;
     * under any other host it runs at once.
     */
    public final void runAfterMainLoad(Function0 action) {
        var activity = this.requireActivity();

        NewMainActivity mainActivity = activity instanceof NewMainActivity ? (NewMainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.runAfterMainLoad(action);
        } else {
            action.invoke();
        }
    }

    /**
     * Each dialog is dismissed in its own try/catch, so a failure on one neither stops the others
     * nor blocks navigation, and each field is nulled either way.
     */
    public final void openCreateScreen() {
        final AiFeatureDialog fragment;
        try {
            fragment = this.renderDialog;
            if (fragment != null) {
                // dismissAllowingStateLoss avoids the IllegalStateException that a normal dismiss
                // throws after state has been saved.
                fragment.dismissAllowingStateLoss();
            }
        } catch (Throwable ignored) {
        }

        this.renderDialog = null;

        try {
            final InviteCreateVideoDialog dialogFragment = this.alertDialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        } catch (Throwable ignored) {
        }

        this.alertDialog = null;

        try {
            final CreateForYouBottomSheet fragment2 = this.loadingDialog;
            if (fragment2 != null) {
                fragment2.dismissAllowingStateLoss();
            }
        } catch (Throwable ignored) {
        }

        this.loadingDialog = null;


        var intent = UiHelpers.createLibraryIntent(requireContext());

        // Android 14 (API 34) added partial photo access; the limit flag goes in only while
        // creating, with selected-photo access but no full media access, and when the remote
        // config's limit_auto_next is on.
        if (Build.VERSION.SDK_INT >= 34) {
            if (this.isCreating && getPermissionHelper().hasSelectedPhotosAccess() && !getPermissionHelper().hasFullMediaAccess() && CreateForYouEntriesConfigKt.createForYouEntriesConfig(
                    this.getPrefs()).getLimit_auto_next()) {
                intent.putExtra("EXTRA_IS_LIMIT_IMAGE", true);
            }
        }

        // Comparing with Boolean.TRUE makes a null LiveData value count as not showing.
        boolean isDialogShowing = Equality.isEqual(
                ((MemoriesViewModel) this.getViewModel()).dialogVisibilityAlias.getValue(),
                Boolean.TRUE
        );

        UiHelpers.putCreateForYouItems(intent, this.createItems, isDialogShowing);
        this.startActivity(intent);

        // Theme mode 0 logs "Light"; every other value logs "Dark".
        String theme = getPrefs().getThemeMode() == 0 ? "Light" : "Dark";

        this.getAnalytics();

        Analytics.logEventData(EventFactory.createThemeEvent(theme));
        isCreating = false;
    }

    public final void onCreateSlideClicked(boolean isFromSlide) {
        this.getAnalytics();
        Analytics.logEvent("MainScr_CreateSlideBT_Clicked");
        createMode = isDefaultMode ? (byte) 1 : (byte) 0;

        // Any one of the three access kinds is enough to continue without asking.
        if (getPermissionHelper().hasSelectedPhotosAccess() || getPermissionHelper().hasMediaImagesAccess() || getPermissionHelper().hasStorageAccess()) {
            if (isFromSlide) {
                this.runAfterMainLoad(new FragmentAction2(this, (byte) 2));
            } else {
                openCreateScreen();
            }
        } else {
            this.isFromStart = isFromSlide;
            this.requestPermissionsOrContinue();
        }
    }

    @Override
    public final void onDestroyView() {
        // Cancelled before the views go away, so the job cannot touch a destroyed binding.
        var job = this.jobRef;
        if (job != null) {
            job.cancel(null);
        }

        this.viewCallback = null;
        this.adapter = null;
        this.isRendering = false;
        this.isLoading = false;
        super.onDestroyView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onFromMySlide(FromMySlideEvent event) {
        // The event is sticky, so it is delivered again on every register; removing it after
        // handling stops the tutorial from being hidden again on the next onStart.
        this.binding.tutorialAnimation.cancelAnimation();
        ViewAnimHelper.hide(this.binding.tutorialAnimation);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public final void onPause() {
        this.isPaused = true;
        var dialog = this.renderDialog;
        if (dialog != null) {
            // Releases the render dialog's resources while the screen is not visible; onResume
            // only restores the volume of a player that still exists.
            dialog.release();
        }

        PauseEvent pauseEvent = new PauseEvent();
        EventBus.getDefault().post(pauseEvent);
        var tutorialAnimation = this.binding.tutorialAnimation;
        tutorialAnimation.pauseAnimation();
        var themeAnimation = this.binding.themeAnimation;
        themeAnimation.pauseAnimation();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;


        AiFeatureDialog dialog = this.renderDialog;
        if (dialog != null && dialog.contentView != null) {
            var player = dialog.player;
            if (player != null) {
                player.setVolume(1.0F);
            }
        }

        // A non-empty stored render path means an AI render has finished, so the done notice is
        // shown with delete and open actions.
        String path = getPrefs().readString("PREFS_PATH_VIDEO_RENDER_AI_SHOW_FOREGROUND_MAIN");
        if (path.length() > 0) {
            String mPath = path;
            HomeMenuBinding $this$with = this.binding;

            View imgDelete = $this$with.notiLayout;
            RelativeLayout tvviewVideo = $this$with.notiRenderDoneLayout;

            String allPaths = getPrefs().readString("PREFS_PATHS_AI_RENDER_LIST");
            List pathArray;

            if (allPaths.length() > 0) {
                // Splits on "|" and drops empty parts, e.g. "a||b|" gives [a, b]; with nothing
                // stored, pathArray stays null for the delete handler.
                String[] delimiters = {"|"};

                Iterable splitResult = (Iterable) StringUtils.split(allPaths, delimiters);
                var filterResult = new ArrayList();

                for (var element : splitResult) {
                    if (((String) element).length() > 0) {
                        filterResult.add(element);
                    }
                }

                pathArray = new ArrayList<>(filterResult);
            } else {
                pathArray = null;
            }

            ViewAnimHelper.setVisible(tvviewVideo);
            // Posted so it runs after the notice layout has been laid out.
            imgDelete.post(new DispatchRunnable($this$with, (byte) 11));
            ViewAnimHelper.setClickListener(imgDelete, new ItemClickHandler($this$with, this, mPath, pathArray, (byte) 1));
            ViewAnimHelper.setClickListener(tvviewVideo, new DispatchLambda(this, $this$with, (byte) 8));
        }

        String lastRenderedTaskId = getPrefs().readString("PREFS_RENDER_AI_NO_INTERNET_GENID");
        // A stored generation id means a render was interrupted; the toast appears only while the
        // device is still offline.
        if (lastRenderedTaskId.length() > 0) {
            if (!ConnectivityUtils.isConnected(getPermissionHelper().context)) {
                var msg = this.getString(R.string.rendering_paused_due_to_connection_lost);
                Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
            }
        }

        this.getAnalytics();
        Analytics.logEvent("MainScr_View");

        HomeMenuBinding homeBinding = this.binding;
        LottieAnimationView themeAnimation = homeBinding.themeAnimation;
        LottieAnimationView tutorialAnimation = homeBinding.tutorialAnimation;

        // Only visible animations are restarted; the theme animation also needs its layout
        // visible, matching what initViews showed for the chosen UI version.
        if (tutorialAnimation.getVisibility() == android.view.View.VISIBLE) {
            tutorialAnimation.playAnimation();
        }

        View themeLayout = homeBinding.themeLayout;

        if (themeLayout.getVisibility() == android.view.View.VISIBLE) {
            if (themeAnimation.getVisibility() == android.view.View.VISIBLE) {
                themeAnimation.playAnimation();
            }
        }

        var vModel = (MemoriesViewModel) getViewModel();
        // The invite dialog state simply mirrors the purchased flag on every resume.
        vModel.inviteDialogState.setValue(vModel.getPrefs().isEnabled("PREFS_PURCHASED"));

        if (this.isViewReady() && CreateForYouHelper.isProUser(this)) {

            var list = this.createItems;
            if (!list.isEmpty()) {

                // Unrendered items move to the front and the reordered list is kept, e.g. five
                // items with two already rendered shows three unrendered ones.
                List<CreateForYouItem> sorted = CreateForYouRenderedIdsKt
                        .unrenderedCreateForYouFirst(this.getPrefs(), list);
                this.createItems = sorted;

                var top3 = ListUtils2
                        .takeFirst(sorted, 3);

                CreateForYouHelper.updateItems(this, top3);
            }

            boolean hadShown = Equality.isEqual(
                    ((MemoriesViewModel) getViewModel()).dialogVisibilityAlias.getValue(),
                    Boolean.TRUE
            );

            boolean shouldRefresh = !hadShown;

            if (shouldRefresh) {
                var vm = (MemoriesViewModel) getViewModel();

                // A reload is skipped when the model is already loaded for the current language
                // code, so changing the app language triggers a refresh on return.
                if (vm.isInitialized && Equality.isEqual(
                        vm.lastSelectedId,
                        vm.getPrefs().readString("PREFS_LANGUAGE_CODE")
                )) {
                    return;
                }

                var act = getActivity();
                // Data refresh happens only when the host is an FragmentActivity.
                if (act != null && act instanceof FragmentActivity) {
                    ((MemoriesViewModel) getViewModel()).refreshData();
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus eventBus = EventBus.getDefault();
        // onStart never registers twice.
        boolean registered = eventBus.isRegistered(this);
        if (!registered) {
            eventBus.register(this);
        }
    }

    @Override
    public final void onStop() {
        // Unregistered before super.onStop so no main-thread event reaches the fragment once it
        // has stopped.
        EventBus eventBus = EventBus.getDefault();
        boolean registered = eventBus.isRegistered(this);
        if (registered) {
            eventBus.unregister(this);
        }

        super.onStop();
    }

    /**
     * Cancelled in onDestroyView when set.
     */
    public Job jobRef;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_home;
    }

    public final Class viewModelClass = MemoriesViewModel.class;

    @Override
    public final Class getViewModelClass() {
        return this.viewModelClass;
    }

    public MaintenanceDialog featureChecker;
    public Job pendingAction;


    /** The AI studio's view model, shared with the main screen's AI tab. */
    public final Lazy aiStudioViewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(AiStudioViewModel2.class));

    /** The AI feature invite was shown once more; MemoriesViewModel stops it at the configured count. */
    public final void markFeatureSeen() {
        PrefsStore prefs = getPrefs();
        // Reads the current count (0 when absent) and writes it back plus one, e.g. 2 becomes 3;
        // the value comes first in putInt and the key second.
        prefs.putInt(prefs.prefs.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE_AI", 0) + 1, "PREFS_SHOW_DIALOG_INVITE_CREATE_AI");
    }

    /** True while the home screen is shown and its views exist. */
    public final boolean isScreenActive() {
        return isResumed() && isViewReady();
    }

    @Override
    public final void initViews() {
        HomeMenuBinding binding = this.binding;
        // bind this fragment to the layout
        binding.fragment = this;
        synchronized (binding) {
            // Dirty bit 1 is set under the binding's lock before the change and rebind are requested.
            binding.pendingBits |= 1L;
        }
        // notifyChange and invalidateAll make the generated binding re-evaluate its expressions
        // with the new fragment reference.
        binding.notifyChange();
        binding.invalidateAll();

        Intent intent = this.requireActivity().getIntent();
        // A missing intent or extra counts as not coming from the start screen.
        boolean isStart = intent != null && intent.getBooleanExtra("EXTRA_IS_FROM_START_SCREEN", false);
        this.isFromStartScreen = isStart;
        if (((MemoriesViewModel) getViewModel()).getFeaturesAIConfig().is_show_menu_main()) {

            Application app = this.requireActivity().getApplication();
            // The event is logged only when both the remote menu flag and the application's AI
            // effect flag are on.
            if (((SlideShowApplication) app).isAiEffectEnabled) {
                this.getAnalytics();
                Analytics.logEvent("Remote_AIEffect_Yes");
            }
        }

        binding = this.binding;

        LottieAnimationView lottieHelperSpec = binding.tutorialAnimation;
        LottieHelper.setup(lottieHelperSpec);
        lottieHelperSpec = binding.themeAnimation;
        LottieHelper.setup(lottieHelperSpec);
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;

        View params = binding.createSlideBigLayout;

        ViewGroup.LayoutParams layoutParams = params.getLayoutParams();
        // The big create card takes 17.25% of the screen height, e.g. 2000 px gives 345 px.
        layoutParams.height = (int) (screenHeight * 0.1725F);
        params.setLayoutParams(layoutParams);

        var vm = (MemoriesViewModel) this.getViewModel();
        var prefs1 = vm.getPrefs();
        String currentMainVersion = prefs1.readString("main_version_ui");

        getAnalytics();
        Analytics.logEvent("MainScr_FirstOpen_Show");

        binding = this.binding;

        LottieAnimationView lottieAnimView2 = binding.themeAnimation;
        ConstraintLayout themeLayout = binding.themeLayout;
        CardView myVideoLayout = binding.myVideoCard;
        View themeCard = binding.themeCard;

        // "1" only logs, "2" shows the tutorial, theme and my-video cards, and any other value,
        // including an empty one, hides the theme and AI template layouts.
        if (currentMainVersion.equals("1")) {
            getAnalytics();
            Analytics.logEvent("MainScr1_Show");
        } else if (currentMainVersion.equals("2")) {
            getAnalytics();
            Analytics.logEvent("MainScr2_Show");
            LottieAnimationView tutorialAnimation = this.binding.tutorialAnimation;
            ViewAnimHelper.setVisible(tutorialAnimation);
            tutorialAnimation.playAnimation();

            PrefsStore prefs = ((MemoriesViewModel) getViewModel()).getPrefs();

            boolean isFirstOpenMainFun = prefs.isEnabled("PREFS_FIRST_OPEN_MAIN");

            // Until the first-open flag is set, the my-video card is hidden and the theme card is
            // centred in its parent instead.
            if (!isFirstOpenMainFun) {
                ViewAnimHelper.hide(myVideoLayout);
                AppCompatImageView theCreativeIcon = binding.myVideoIcon;
                ViewAnimHelper.hide(theCreativeIcon);
                AppCompatTextView theCreativeText = binding.myVideoText;
                ViewAnimHelper.hide(theCreativeText);
                if (!this.isLayoutAnimated) {
                    ViewParent themeCardParentObj = themeCard.getParent();
                    ConstraintLayout parentLayout = themeCardParentObj instanceof ConstraintLayout ? (ConstraintLayout) themeCardParentObj : null;
                    if (parentLayout != null) {
                        // re-anchor the theme card to both sides of its parent (0 is ConstraintSet.PARENT_ID)
                        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                        constraintSet.clone(parentLayout);
                        // 6 and 7 are ConstraintSet.START and END: the old start link is cleared,
                        // then start and end are tied to the parent's edges, centring the card
                        // horizontally.
                        constraintSet.clear(themeCard.getId(), 6);
                        constraintSet.connect(themeCard.getId(), 6, 0, 6);
                        constraintSet.connect(themeCard.getId(), 7, 0, 7);
                        constraintSet.applyTo(parentLayout);
                        this.isLayoutAnimated = true;
                    }
                }
            } else {
                ViewAnimHelper.setVisible(myVideoLayout);
                this.binding.tutorialAnimation.cancelAnimation();
                LottieAnimationView tutorialAnimation2 = this.binding.tutorialAnimation;
                ViewAnimHelper.hide(tutorialAnimation2);
            }

            ViewAnimHelper.setClickListener(myVideoLayout, new DialogListener(this, (byte) 1));
            ViewAnimHelper.setVisible(themeLayout);
            lottieAnimView2.playAnimation();
            ViewAnimHelper.setClickListener(themeCard, new DialogListener(this, (byte) 2));
        } else {
            lottieAnimView2.cancelAnimation();
            ViewAnimHelper.hide(themeLayout);
            ConstraintLayout aiTemplateLayout = binding.aiTemplateLayout;
            ViewAnimHelper.hide(aiTemplateLayout);
        }

        var with = this.binding;
        var originAdapter = this.adapter;
        if (originAdapter == null) {
            originAdapter = new CreateForYouAdapter(new DialogListener(this, (byte) 7));
        }

        this.adapter = originAdapter;
        RecyclerView createForYouRecycler = with.createForYouRecycler;
        createForYouRecycler.setHasFixedSize(true);

        // The layout manager and adapter are set only when missing, so a second initViews does not
        // replace them on the same RecyclerView.
        if (createForYouRecycler.getLayoutManager() == null) {
            Context dContext = this.requireContext();
            float lScreenWidthRatio = 3.0F;
            createForYouRecycler.setLayoutManager(new RecyclerViewExKt$speedyRatioLayout$1(dContext, lScreenWidthRatio, 1.0F, 1.0F));
        }

        if (createForYouRecycler.getAdapter() == null) {
            createForYouRecycler.setAdapter(this.adapter);
        }

        AppCompatTextView createForYouViewAll = with.viewAllCreateForYouText;
        ViewAnimHelper.setClickListener(createForYouViewAll, new DialogListener(this, (byte) 8));
        // On a new fragment createItems is still empty here; the observers below and onResume fill
        // it in later.
        CreateForYouHelper.updateItems(this, ListUtils2.takeFirst(this.createItems, 3));
        with = this.binding;
        AppCompatTextView viewAllText = with.viewAllText;
        ViewAnimHelper.setClickListener(viewAllText, new DialogListener(this, (byte) 5));
        AppCompatImageView createIcon = with.createIcon;
        ViewAnimHelper.setClickListener(createIcon, new DialogListener(this, (byte) 6));
        // Scoped to the activity, so refresh events posted elsewhere in the activity reach this
        // fragment.
        var sharedModel = new ViewModelProvider(Objects.requireNonNull(requireActivity())).get(MainSharedViewModel.class);
        var sharedData = sharedModel.refreshEvent;
        var viewLifecycleOwner = this.getViewLifecycleOwner();
        // These observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed and added again by the next initViews.
        sharedData.observe(viewLifecycleOwner, new TaggedDelegate(new DialogListener(this, (byte) 9), (byte) 2));

        var showDialogLiveData = ((MemoriesViewModel) this.getViewModel()).dialogVisibilityAlias;
        var var31 = this.getViewLifecycleOwner();
        showDialogLiveData.observe(var31, new TaggedDelegate(new DialogListener(this, (byte) 10), (byte) 2));

        var memoryItemsLiveData = ((MemoriesViewModel) this.getViewModel()).memoryItemsAlias;
        var var32 = this.getViewLifecycleOwner();
        memoryItemsLiveData.observe(var32, new TaggedDelegate(new DialogListener(this, (byte) 0), (byte) 2));

        MemoriesViewModel wModel = (MemoriesViewModel) this.getViewModel();
        // Same reload condition as onResume: load when the model is not yet initialized or the
        // language code has changed.
        if (!wModel.isInitialized || !Equality.isEqual(wModel.lastSelectedId, wModel.getPrefs().readString("PREFS_LANGUAGE_CODE"))) {
            var activity = this.getActivity();
            if (activity != null && activity instanceof FragmentActivity) {
                ((MemoriesViewModel) this.getViewModel()).refreshData();
            }
        }

        if (this.isFromStartScreen) {
            // show the invite dialog when forced, or while it was shown fewer times than configured
            boolean showInvite = ((MemoriesViewModel) this.getViewModel()).shouldShowInviteDialog();
            if (!showInvite) {
                MemoriesViewModel inviteModel = (MemoriesViewModel) this.getViewModel();
                int shownCount = inviteModel.getPrefs().sharedPreferences.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE", 0);
                // Without a forced show, the dialog appears while the shown count is below the
                // configured count, e.g. 1 of 3 shows it, and a configured 0 never does.
                showInvite = shownCount < inviteModel.getPrefs().sharedPreferences.getInt("number_show_dialog_create_video_main", 0);
            }
            if (showInvite) {
                // Delayed 300 ms on the root view so it runs after the first layout pass.
                this.binding.rootFrame.postDelayed(new DispatchRunnable(this, (byte) 10), 300L);
            }
        }

        var viewLifecycleOwner3 = this.getViewLifecycleOwner();
        // Launched in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), Defaults3.DEFAULT_CONFIG, new SlideShowSuspendLambda(this, null, (byte) 1), 2);

        ViewAnimHelper.runDelayed(100L, new FragmentAction2(this, (byte) 1));

        getAnalytics();
        Analytics.logEvent("MainScr_Show");
    }


    public final void refreshBinding() {
        HomeMenuBinding homeMenuBinding = this.binding;
        getPrefs().getThemeMode();
    }

    /**
     * Needs a permission array with at least two entries, since both of the first two are checked
     * for rationale.
     */
    public final void requestPermissionsOrContinue() {
        String[] permission = getPermissionHelper().permissionLauncher;
        PrefsStore prefs = getPrefs();
        int requestFirst = prefs.sharedPreferences.getInt("PREFS_REQUEST_FIRT", 0);
        boolean hasReadMediaPermission = requestFirst > 0;
        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission[0])
                || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission[1]);

        // After at least one earlier request, no rationale for either permission means the system
        // will not ask again, so the reject dialog is shown instead; on a first request (count 0)
        // the permission dialog is always shown.
        if (hasReadMediaPermission && !showRationale) {
            UiHelpers.showRejectDialog(requireActivity());
            return;
        }
        new PermissionDialog(Objects.requireNonNull(requireActivity()), new FragmentAction2(this, (byte) 4), (byte) 2)
                .show();
    }
}
