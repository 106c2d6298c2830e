/*
 * Data binding for a screen layout that caches its views and restyles many of them from a single
 * selected-count value. The constructor maps the inflated tree into 21 slots, wires two included
 * child bindings and marks everything dirty. executeBindings then applies the count through
 * binding adapters and forwards it to one child. Dirty state lives in mDirtyFlags under this
 * object's lock, and invalidate, rebind and lifecycle calls are passed on to both children.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class VideoSlideBinding extends androidx.databinding.ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgCreateVideo;
    public final AppCompatImageView imgRemoveAds;
    public final RelativeLayout rlMain;
    public final LottieAnimationView animProgress;
    public final AppCompatTextView txtAddPhoto;
    public final AppCompatTextView txtCreateVideo;
    public final AppCompatTextView txtDownloadVideoAI;
    public final AppCompatTextView txtVideoCount;
    public final AppCompatTextView txtStatus;
    public final LinearLayoutCompat layoutContent;
    public final LinearLayoutCompat llAdsMySlide;
    public final LayoutLoadingAdsBinding layoutLoadingAds;
    public final LayoutViewVideoMySlideBinding layoutViewVideoMySlide;
    public final LottieAnimationView progressBar;
    public final RecyclerView rcvListVideo;
    public final RelativeLayout rlLoading;
    public final RelativeLayout rlTop;
    public final RelativeLayout rlVideoContent;
    public Integer mSelectedCount;
    public final AppCompatTextView txtTitle;

    public long mDirtyFlags = -1L;

    static {
        // Of the 21 slots, 0 to 7 are tagged views in the layout, and 8 and 9 are the two included
        // layouts attached under slot 0. Slots 10 to 20 are views located by id through
        // viewIdsMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(
                0
                , new String[]{"layout_view_video_my_slide", "layout_loading_ads"}
                , new int[]{8, 9}
                , new int[]{R.layout.layout_view_video_my_slide, R.layout.layout_loading_ads}
        );
        viewIdsMap.put(R.id.layout_head, 10);
        viewIdsMap.put(R.id.img_back, 11);
        viewIdsMap.put(R.id.img_remove_ads, 12);
        viewIdsMap.put(R.id.img_create_new_video, 13);
        viewIdsMap.put(R.id.rl_content, 14);
        viewIdsMap.put(R.id.ilAddPhoto, 15);
        viewIdsMap.put(R.id.txtDownloadVideoAI, 16);
        viewIdsMap.put(R.id.rcv_list_video, 17);
        viewIdsMap.put(R.id.progressBar, 18);
        viewIdsMap.put(R.id.llAdsMySlide, 19);
        viewIdsMap.put(R.id.rl_loading, 20);
    }

    public VideoSlideBinding(View rootView) {
        // The 2 is the number of local observable fields the base class tracks for this binding.
        super(null, rootView, 2);
        // mapBindings walks rootView once and fills allBindings by binding tag and by the ids in
        // viewIdsMap; a slot with no matching view stays null.
        final Object[] allBindings = mapBindings(null, rootView, 21, includedLayouts, viewIdsMap);
        this.txtAddPhoto = (AppCompatTextView) allBindings[15];
        this.imgBack = (AppCompatImageView) allBindings[11];
        this.txtTitle = (AppCompatTextView) allBindings[6];
        // Binding tags on the tagged views are cleared once mapped, here and below for every slot
        // from 0 to 7.
        this.txtTitle.setTag(null);
        this.imgCreateVideo = (AppCompatImageView) allBindings[13];
        this.imgRemoveAds = (AppCompatImageView) allBindings[3];
        this.imgRemoveAds.setTag(null);
        this.animProgress = (LottieAnimationView) allBindings[12];
        this.layoutContent = (LinearLayoutCompat) allBindings[2];
        this.layoutContent.setTag(null);
        CardView layoutHead = (CardView) allBindings[10];
        this.layoutLoadingAds = (LayoutLoadingAdsBinding) allBindings[9];
        if (this.layoutLoadingAds != null) {
            // setContainedBinding links each included child to this binding as its container.
            setContainedBinding(this.layoutLoadingAds);
        }
        this.layoutViewVideoMySlide = (LayoutViewVideoMySlideBinding) allBindings[8];
        if (this.layoutViewVideoMySlide != null) {
            setContainedBinding(this.layoutViewVideoMySlide);
        }
        this.llAdsMySlide = (LinearLayoutCompat) allBindings[19];
        this.progressBar = (LottieAnimationView) allBindings[18];
        this.rcvListVideo = (RecyclerView) allBindings[17];
        this.rlLoading = (RelativeLayout) allBindings[20];
        this.rlTop = (RelativeLayout) allBindings[7];
        this.rlVideoContent = (RelativeLayout) allBindings[14];
        this.txtDownloadVideoAI = (AppCompatTextView) allBindings[16];
        this.txtCreateVideo = (AppCompatTextView) allBindings[1];
        this.rlMain = (RelativeLayout) allBindings[0];
        this.rlMain.setTag(null);
        // Storing this object under R.id.dataBinding lets DataBindingUtil.getBinding(rootView)
        // return it.
        rootView.setTag(R.id.dataBinding, this);
        this.txtVideoCount = (AppCompatTextView) allBindings[4];
        this.txtVideoCount.setTag(null);
        this.txtStatus = (AppCompatTextView) allBindings[5];
        this.txtStatus.setTag(null);
        this.rlTop.setTag(null);
        this.txtCreateVideo.setTag(null);
        // Marks all fields dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a change made while bindings run marks the
        // binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer selectedCount = this.mSelectedCount;

        // safeUnbox turns a null count into 0. For example, after invalidateAll the flags are 8,
        // and 8 & 12 is nonzero, so a null mSelectedCount styles every view for count 0.
        int selectedCountValue = (((dirtyFlags & 12L) != 0)) ? androidx.databinding.ViewDataBinding.safeUnbox(selectedCount) : 0;
        if ((dirtyFlags & 12L) != 0) {

            BindingAdapters.styleTitle(selectedCountValue, this.txtTitle);
            BindingAdapters.styleTextColor(this.txtTitle, selectedCountValue);
            BindingAdapters.styleIcon(this.imgRemoveAds, selectedCountValue);
            BindingAdapters.styleContainer(selectedCountValue, this.layoutContent);
            this.layoutViewVideoMySlide.setSelectedCount(selectedCount);
            ProgressBindingAdapter.styleCount(this.txtVideoCount, selectedCountValue);
            BindingAdapters.styleSubtitle(this.txtStatus, selectedCountValue);
            BindingAdapters.styleHeader(selectedCountValue, this.rlTop);
            BindingAdapters.styleTextColor(this.txtCreateVideo, selectedCountValue);
        }
        // Child bindings run on every pass, even when this binding's own flags are clear, because
        // each keeps its own dirty state.
        executeBindingsOn(this.layoutViewVideoMySlide);
        executeBindingsOn(this.layoutLoadingAds);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (this.layoutViewVideoMySlide.hasPendingBindings()) {
            return true;
        }
        if (this.layoutLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 sets one of the two bits that executeBindings tests with mask 12, so the next pass
            // restyles all views.
            this.mDirtyFlags = 8L;
        }
        // Children are invalidated before requestRebind so the scheduled pass also rebinds them.
        this.layoutViewVideoMySlide.invalidateAll();
        this.layoutLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        // Both children get the same owner as this binding.
        this.layoutViewVideoMySlide.setLifecycleOwner(lifecycleHost);
        this.layoutLoadingAds.setLifecycleOwner(lifecycleHost);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
