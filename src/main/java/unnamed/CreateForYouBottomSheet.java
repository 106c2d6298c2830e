/*
 * Bottom sheet dialog that previews a list of create-for-you items passed in the arg_items
 * argument. onCreate reads that list. onViewCreated then builds a SlideshowRenderer, wires the
 * close and sheet click listeners, fills the horizontal list through ForYouState and shows the
 * selected item. showItem resets all playback state and bumps expectedId so that async work for an
 * earlier item can detect it is stale through isRequestCurrent. It then launches an image-load job
 * and a frame job in the view lifecycle scope. Pausing stops frame work, while dismissing and
 * destroying the view remove the delayed runnable and stop the preview before the binding is
 * cleared.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.extension.RecyclerViewExKt$speedyRatioLayout$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CreateForYouBottomSheet extends BaseBottomSheetFragment {
    public static boolean sShown;

    /**
     * Posted 100 ms after the view is created and removed in onDestroyView and onDismiss, so a
     * pending run is dropped when the sheet goes away.
     */
    public final XceGsonBuilder delayedRunnable = new XceGsonBuilder(this, (byte) 10);
    /**
     * Generation counter that showItem increments once per previewed item; isRequestCurrent
     * compares a captured value against it.
     */
    public int expectedId;
    /**
     * Lazily creates the ForYouState on the first getViewModel call.
     */
    public final Lazy viewModelLazy;
    public Bitmap currentBitmap;
    public int imageIndex;
    /**
     * Set in onCreateView and nulled in onDestroyView; getBinding logs an error and returns null
     * outside that window.
     */
    public CreateForYouBinding binding;
    public DetailsState imageSource;
    /**
     * Each job is cancelled before a replacement is launched, and the frame job is also cancelled
     * on pause.
     */
    public Job frameJob;
    public Job loadJob;
    /**
     * Removed from the Choreographer and nulled both on pause and when a new item is shown.
     */
    public FrameCallbackHandler frameCallback;
    public SlideshowRenderer previewController;
    public boolean isTransitioning;
    public boolean isPaused;
    public long frameTimeNanos;
    public long startTimeMillis;
    public boolean isReleased;
    public boolean isImageLoaded;
    public boolean needsEnterAnimation;
    public final byte type = 2;
    /**
     * Replaced in onCreate by a list that is never null, though it may be empty.
     */
    public ArrayList items = new ArrayList();
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CreateForYouBottomSheet() {
        final LazyProvider2 lambda = new LazyProvider2(this, (byte) 9);
        this.viewModelLazy = LazyKt.lazy(lambda);
    }

    /**
     * True only while the fragment is attached, has a view and is not released. A null value skips
     * the generation check; otherwise the value must equal expectedId. For example, after two
     * showItem calls expectedId is 2, so work tagged 1 fails.
     */
    public final boolean isRequestCurrent(final Integer value) {
        return this.isAdded() && !this.isDetached() && this.getView() != null && !this.isReleased && (value == null || this.expectedId == (int)value);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, with the themed bottom sheet look applied on
        // top.
        this.setStyle(0, R.style.CustomBottomSheetDialogTheme);
        final Bundle arguments = this.getArguments();
        ArrayList parcelableArrayList;
        // Missing arguments and a missing arg_items key both give an empty list, which later makes
        // onViewCreated dismiss the sheet.
        if (arguments == null) {
            parcelableArrayList = new ArrayList();
        }
        else {
            parcelableArrayList = arguments.getParcelableArrayList("arg_items");
            if (parcelableArrayList == null) {
                parcelableArrayList = new ArrayList();
            }
        }
        this.items = parcelableArrayList;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (CreateForYouBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_bottom_create_for_you, viewGroup, false);
        final CreateForYouBinding binding = this.getBinding();
        final FragmentActivity activity = this.getActivity();
        BaseActivity baseActivity;
        // Theme mode is read only from a BaseActivity host's prefs; any other host leaves
        // themeMode null in the binding.
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity)activity;
        }
        else {
            baseActivity = null;
        }
        PrefsStore prefs;
        if (baseActivity != null) {
            prefs = baseActivity.getPrefs();
        }
        else {
            prefs = null;
        }
        binding.themeMode = (prefs != null) ? Integer.valueOf(prefs.getThemeMode()) : null;
        // Sets the dirty bit under the binding's own lock, so the notify and invalidate calls
        // below rebind the new themeMode.
        synchronized (binding) {
            binding.dirtyFlags |= 0x1L;
        }
        binding.notifyChange();
        binding.invalidateAll();
        final View root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        // The delayed runnable and the preview are stopped before the superclass tears down the
        // view, and the binding is nulled last so those steps can still reach it.
        this.mainHandler.removeCallbacks(this.delayedRunnable);
        RenderStageHandler.stopPreview(this);
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // A dismiss can arrive without onDestroyView, so the same runnable removal and preview
        // stop are repeated here.
        this.mainHandler.removeCallbacks(this.delayedRunnable);
        RenderStageHandler.stopPreview(this);
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Resets frame timing, then cancels the frame job and removes the Choreographer callback
        // so no frame work runs while paused.
        this.isPaused = false;
        this.frameTimeNanos = 0L;
        final Job frameJob = this.frameJob;
        if (frameJob != null) {
            frameJob.cancel(null);
        }
        this.frameJob = null;
        final FrameCallbackHandler frameCallback = this.frameCallback;
        if (frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(frameCallback);
        }
        this.frameCallback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Playback restarts only when needsEnterAnimation is set; showItem clears it for every new
        // item.
        if (this.needsEnterAnimation) {
            RenderStageHandler.startPlayback(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        View body;
        if (dialog != null) {
            body = dialog.findViewById(R.id.design_bottom_sheet);
        }
        else {
            body = null;
        }
        if (body != null) {
            // State 3 is BottomSheetBehavior.STATE_EXPANDED. Together with skipCollapsed, the
            // sheet opens fully and never rests in the collapsed position.
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(body);
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Analytics.log("ForUDlg_Show");
        this.setCancelable(true);
        final FrameLayout llLoading = this.getBinding().llLoading;
        ViewAnimHelper.setInvisible(llLoading);
        final FragmentActivity requireActivity = this.requireActivity();
        final FragmentActivity activity = this.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity)activity;
        }
        else {
            baseActivity = null;
        }
        PrefsStore prefs = null;
        if (baseActivity != null) {
            prefs = baseActivity.getPrefs();
        }
        // Without prefs no SlideshowRenderer can be built, so the sheet closes. The state-loss
        // variant avoids an exception if state is already saved.
        if (prefs == null) {
            this.dismissAllowingStateLoss();
            return;
        }
        this.mainHandler.postDelayed(this.delayedRunnable, 100L);
        this.previewController = new SlideshowRenderer(requireActivity, prefs);
        final CreateForYouBinding binding = this.getBinding();
        final LottieAnimationView lottieLoader = binding.lottieLoader;
        lottieLoader.playAnimation();
        final AppCompatImageView ivClose = binding.ivClose;
        ViewAnimHelper.setClickListener(ivClose, new ForYouDialogClickListener(this, (byte)0));
        final LinearLayoutCompat llBottomSheet = binding.llBottomSheet;
        ViewAnimHelper.setClickListener(llBottomSheet, new ForYouDialogClickListener(this, (byte)1));
        final RecyclerView rvItems = binding.rvItems;
        final Context requireContext = this.requireContext();
        rvItems.setLayoutManager(new RecyclerViewExKt$speedyRatioLayout$1(requireContext, 2.5f, 90.0f, 80.0f));
        // The ForYouState instance itself serves as the list adapter.
        rvItems.setAdapter(this.getViewModel());
        // An empty list closes the sheet, but only after the listeners and adapter are already
        // attached.
        if (this.items.isEmpty()) {
            this.dismiss();
            return;
        }
        // The first item's id is passed to load together with the full list.
        final String id = ((CreateForYouItem)ListUtils2.first(this.items)).getId();
        final ForYouState viewModel = this.getViewModel();
        final List items = this.items;
        // Holds one frame path per item in list order, so index i of framePaths matches item i.
        final ArrayList framePaths = new ArrayList(ListUtils4.sizeOf(items));
        final Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            final CreateForYouItem createForYouItem = (CreateForYouItem)iterator.next();
            final Context requireContext2 = this.requireContext();
            framePaths.add(ThemeUtils.getFramePath(requireContext2, createForYouItem));
        }
        viewModel.framePaths = framePaths;
        this.getViewModel().load(id, this.items);
        final ForYouState current = this.getViewModel();
        final ArrayList currentItems = (ArrayList) current.items;
        // getOrNull keeps an out-of-range selectedIndex from throwing; in that case nothing is
        // shown and the list is not scrolled.
        final CreateForYouItem createForYouItem2 = (CreateForYouItem)ListUtils2.getOrNull(current.selectedIndex, currentItems);
        if (createForYouItem2 != null) {
            this.showItem(createForYouItem2);
            this.getBinding().rvItems.scrollToPosition(0);
        }
    }

    public final CreateForYouBinding getBinding() {
        final CreateForYouBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Logger2.error("BottomSheetCreateForYouFragment binding is not available");
        return null;
    }

    public final ForYouState getViewModel() {
        return (ForYouState)this.viewModelLazy.getValue();
    }

    /**
     * The title updates for any item. Preview work runs only when the item has image paths and a
     * renderer exists, which requires prefs to have been found in onViewCreated.
     */
    public final void showItem(final CreateForYouItem createForYouItem) {
        this.getBinding().tvTitle.setText(createForYouItem.getTitle());
        if (!createForYouItem.getImagePaths().isEmpty()) {
            final SlideshowRenderer previewController = this.previewController;
            if (previewController != null) {
                this.isTransitioning = false;
                // Incremented before any new job is launched, so work still running for the
                // previous item sees a mismatched id in isRequestCurrent.
                ++this.expectedId;
                // The old frame job and Choreographer callback are stopped before image state is
                // cleared and bitmaps are released, so the frame pipeline is halted before its
                // bitmaps go away.
                final Job frameJob = this.frameJob;
                if (frameJob != null) {
                    frameJob.cancel(null);
                }
                this.frameJob = null;
                final FrameCallbackHandler frameCallback = this.frameCallback;
                if (frameCallback != null) {
                    Choreographer.getInstance().removeFrameCallback(frameCallback);
                }
                this.frameCallback = null;
                RenderStageHandler.clearImageState(this);
                previewController.releaseBitmaps();
                this.isPaused = false;
                this.imageIndex = 0;
                this.frameTimeNanos = 0L;
                this.isImageLoaded = false;
                this.needsEnterAnimation = false;
                final Context requireContext = this.requireContext();
                final DetailsState imageSource = ThemeUtils.getThemeForItem(requireContext, createForYouItem);
                this.imageSource = imageSource;
                // The first image path is both stored as the thumbnail's tag and handed to the
                // load task, and the thumbnail is blanked until that load finishes.
                final String s = ListUtils2.first(createForYouItem.getImagePaths());
                this.getBinding().ivThumbnail.setTag(s);
                this.getBinding().ivThumbnail.setImageDrawable(null);
                final AppCompatImageView ivThumbnail = this.getBinding().ivThumbnail;
                ViewAnimHelper.setVisible(ivThumbnail);
                // Uptime is used so the start time is unaffected by wall-clock changes.
                this.startTimeMillis = SystemClock.uptimeMillis();
                final Job loadJob = this.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                this.loadJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new SuspendTask(this, s, null, (byte)0), 3);
                final RelativeLayout llContainer = this.getBinding().llContainer;
                ViewAnimHelper.setVisible(llContainer);
                final AppCompatImageView ivTemplate = this.getBinding().ivTemplate;
                ViewAnimHelper.hide(ivTemplate);
                final AppCompatImageView ivThemeEffect = this.getBinding().ivThemeEffect;
                ViewAnimHelper.hide(ivThemeEffect);
                final Job frameJob2 = this.frameJob;
                if (frameJob2 != null) {
                    frameJob2.cancel(null);
                }
                final LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
                // Both jobs run in the view lifecycle scope, so they are cancelled when the view
                // is destroyed even if no other cleanup runs.
                this.frameJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, new VideoLoadingCoroutine(this, imageSource, previewController, createForYouItem, null), 3);
            }
        }
    }
}
