/*
 * Binds a video preview screen's view tree to typed fields through the data binding library. The
 * constructor maps the root into 17 slots, checks the inlined controller layout, stores the slots
 * as fields and registers two child bindings. invalidateAll marks the binding dirty and schedules
 * a rebind. executeBindings then snapshots and clears dirtyFlags under the object lock, applies
 * binding adapters when bits in 0xc are set, and always runs both child bindings. Pending-state
 * checks and lifecycle owners are forwarded to the children too.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class VideoPreviewBinding extends androidx.databinding.ViewDataBinding {

    public static final IncludedLayouts SPARSE_INCLUDES;

    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public final AppCompatImageView imageFull;
    public final AppCompatImageView imageOverlay;

    public final IncludePreviewBinding includePreview;

    public final RelativeLayout previewContainer;

    public final LoadingAdsBinding2 makeMoreBinding;

    public final LayoutLoadingAdsBinding loadingAdsBinding;

    public final RelativeLayout mediaPreviewLayout;

    public final ConstraintLayout controllerLayout;

    public final LottieAnimationView progressAnimation;

    public final ScrollView scrollView;

    public final LottieAnimationView secondAnimation;

    public final LinearLayoutCompat llAds;

    public final RelativeLayout loadingLayout;

    public final AppCompatTextView titleText;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        // Slot plan for mapBindings: the root slot 0 includes layout_loading_ads into slot 13, and
        // slot 6 includes the make-more preview layout into slot 12.
        SPARSE_INCLUDES = new IncludedLayouts(17);
        SPARSE_INCLUDES.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{13}, new int[] {R.layout.layout_loading_ads});
        SPARSE_INCLUDES.setIncludes(6, new String[]{"layout_make_more_video_preview"}, new int[]{12}, new int[] {R.layout.layout_make_more_video_preview});
        // Views found by id rather than by binding tag, each mapped to its slot from 11 to 16.
        SPARSE_VIEWS_WITH_IDS = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS.put(R.id.layout_controller_media_preview, 11);
        SPARSE_VIEWS_WITH_IDS.put(R.id.rcvAppShare, 14);
        SPARSE_VIEWS_WITH_IDS.put(R.id.llAds, 15);
        SPARSE_VIEWS_WITH_IDS.put(R.id.rl_loading, 16);
    }

    public VideoPreviewBinding(View view) {

        super(null, view, 2);

        // Fills an array of 17 slots from the view tree following the two tables above; the casts
        // below pick each slot by index.
        Object[] objects = androidx.databinding.ViewDataBinding.mapBindings(null, view, 17, SPARSE_INCLUDES, SPARSE_VIEWS_WITH_IDS);

        AppCompatImageView _imageFull = (AppCompatImageView) objects[3];

        AppCompatImageView _imageOverlay = (AppCompatImageView) objects[2];

        Object inlinedInclude = objects[11];

        IncludePreviewBinding _includePreview;

        // the included controller layout must contain all of its required views
        if (inlinedInclude != null) {
            // Each required child is looked up by id, and the first one missing aborts
            // construction with a message naming its resource.
            View includeRootView = (View) inlinedInclude;
            int id;
            AppCompatImageView _imageFull2 = (AppCompatImageView) ViewBindings.findChildViewById(id = R.id.img_full, includeRootView);
            if (_imageFull2 == null) {
                ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(includeRootView.getResources().getResourceName(id)));
                throw null;
            }

            AppCompatImageView _imageOverlay2 = (AppCompatImageView) ViewBindings.findChildViewById(id = R.id.imgOverlay, includeRootView);
            if (_imageOverlay2 == null) {
                ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(includeRootView.getResources().getResourceName(id)));
                throw null;
            }

            LottieAnimationView _progress = (LottieAnimationView) ViewBindings.findChildViewById(id = R.id.progress, includeRootView);
            if (_progress == null) {
                ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(includeRootView.getResources().getResourceName(id)));
                throw null;
            }

            PlayerView _pvPreview = (PlayerView) ViewBindings.findChildViewById(id = R.id.pv_preview, includeRootView);
            if (_pvPreview == null) {
                ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(includeRootView.getResources().getResourceName(id)));
                throw null;
            }

            ConstraintLayout includeLayout = (ConstraintLayout) includeRootView;
            _includePreview = new IncludePreviewBinding(_imageFull2, false, _pvPreview, (byte) 9);
        }
        else {
            // Without the controller layout in slot 11, includePreview is left null.
            _includePreview = null;
        }

        RelativeLayout _previewContainer = (RelativeLayout) objects[1];

        LoadingAdsBinding2 _makeMoreBinding = (LoadingAdsBinding2) objects[12];

        LayoutLoadingAdsBinding _loadingAdsBinding = (LayoutLoadingAdsBinding) objects[13];

        RelativeLayout _mediaPreviewLayout = (RelativeLayout) objects[8];

        ConstraintLayout _controllerLayout = (ConstraintLayout) objects[6];

        ConstraintLayout _rootLayout = (ConstraintLayout) objects[4];

        // Slot 15, the view found by the llAds id, becomes the llAds field.
        LinearLayoutCompat _appShareList = (LinearLayoutCompat) objects[15];

        RecyclerView _rcvAppShare = (RecyclerView) objects[14];

        RelativeLayout _loadingLayout = (RelativeLayout) objects[16];

        AppCompatTextView _titleText = (AppCompatTextView) objects[7];

        // Slot 0 is the root view and becomes rootLayout; slot 4 only has its tag cleared below.
        ConstraintLayout _rootLayout2 = (ConstraintLayout) objects[0];
        imageFull = _imageFull;
        imageOverlay = _imageOverlay;
        includePreview = _includePreview;
        previewContainer = _previewContainer;
        makeMoreBinding = _makeMoreBinding;
        loadingAdsBinding = _loadingAdsBinding;
        mediaPreviewLayout = _mediaPreviewLayout;
        controllerLayout = _controllerLayout;
        llAds = _appShareList;
        loadingLayout = _loadingLayout;
        titleText = _titleText;
        rootLayout = _rootLayout2;
        // All bits stay set here until invalidateAll at the end of the constructor resets them to
        // 8.
        dirtyFlags = -1L;
        // Clearing tags removes the binding tags the layout used for slot lookup.
        imageFull.setTag(null);
        imageOverlay.setTag(null);
        previewContainer.setTag(null);

        // Marks this binding as the container of each included binding.
        setContainedBinding(makeMoreBinding);
        setContainedBinding(loadingAdsBinding);

        mediaPreviewLayout.setTag(null);
        controllerLayout.setTag(null);
        _rootLayout.setTag(null);
        progressAnimation = (LottieAnimationView) objects[10];
        progressAnimation.setTag(null);
        scrollView = (ScrollView) objects[5];
        scrollView.setTag(null);
        secondAnimation = (LottieAnimationView) objects[9];
        secondAnimation.setTag(null);
        titleText.setTag(null);
        rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long number;

        // Copies and zeroes the flags under the lock, so a change made while binding sets new bits
        // for the next pass instead of being lost.
        synchronized (this) {
            number = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Bits 4 or 8 trigger the adapter pass; after invalidateAll dirtyFlags is 8, and 8 & 0xc
        // is 8, so the full pass runs.
        if ((number & 0xcL) != 0L) {
            BindingAdapters.bindImageView(imageFull, 0);
            BindingAdapters.bindImageView(imageOverlay, 0);
            BindingAdapters.bindRelativeLayout(0, previewContainer);

            makeMoreBinding.getClass();
            makeMoreBinding.invalidateAll();
            loadingAdsBinding.getClass();

            mediaPreviewLayout.getClass();

            BindingAdapters.bindView(0, controllerLayout);
            BindingAdapters.bindLottieView(progressAnimation, 0);
            BindingAdapters.bindView(0, scrollView);
            BindingAdapters.bindLottieView(secondAnimation, 0);
            BindingAdapters.bindTextView(titleText, 0);
            BindingAdapters.bindView(0, rootLayout);
        }

        // Child bindings run every time, even when none of this binding's bits were dirty.
        executeBindingsOn(makeMoreBinding);
        executeBindingsOn(loadingAdsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding's own dirty flags are checked under the lock first, then each child
        // binding's pending state.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (makeMoreBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingAdsBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the flag executeBindings tests via 0xc; the children are invalidated too, and
            // requestRebind schedules the pass.
            dirtyFlags = 8L;
        }
        makeMoreBinding.invalidateAll();
        loadingAdsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Declares no layout variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        makeMoreBinding.setLifecycleOwner(lifecycleOwner);
        loadingAdsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
