/*
 * Data-binding class for a usage screen: the constructor maps 46 view slots from the inflated root
 * into typed fields, adopts included layouts as child bindings, and tags the root with this
 * binding. Pending work lives in dirtyFlags. setWeeklyUsage sets bit 0x20 and invalidateAll sets
 * 0x40. executeBindings takes and clears the flags under the lock, and when either bit was set it
 * writes the unboxed weekly usage into the title and subtitle. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner are each passed on to the four progress
 * bindings and the loading-ads binding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class UsageViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Static layout metadata read by mapBindings: INCLUDES says which slots hold included layouts,
     * and VIEW_IDS maps view ids to slot indices.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public final LinearLayoutCompat cardPackLeft;
    public final LinearLayoutCompat cardPackMid;
    public final LinearLayoutCompat cardPackRight;
    public final LinearLayoutCompat contentTop;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgInfo;
    public final LinearLayoutCompat layoutExpiryCollapsed;
    /**
     * These fields are included bindings rather than plain views; each one is registered with
     * setContainedBinding in the constructor.
     */
    public final LayoutLoadingAdsBinding loadingAds;
    public final LayoutMoreBinding layoutMore;
    public final LinearLayoutCompat layoutPricing;
    public final LinearLayoutCompat layoutProtect;
    public final LinearLayoutCompat layoutTopupHeader;
    public final LinearLayoutCompat layoutUsageDetail;
    public final LinearLayoutCompat layoutUsageSummary;
    public final LinearLayoutCompat layoutViewLess;
    public final LinearLayoutCompat layoutPerUsage;
    public final LinearLayoutCompat layoutWeeklyHeader;
    public final NestedScrollView scrollUsage;

    public final AppCompatTextView txtContinue;
    public final AppCompatTextView txtExpirySummary;
    public final AppCompatTextView txtPerUsageLeft;
    public final AppCompatTextView txtPerUsageMid;
    public final AppCompatTextView txtPerUsageRight;
    public final AppCompatTextView txtPhotoLeft;
    public final AppCompatTextView txtPhotoMid;
    public final AppCompatTextView txtPhotoRight;
    public final AppCompatTextView txtPhotosLeft;
    public final AppCompatTextView txtPriceLeft;
    public final AppCompatTextView txtPriceMid;
    public final AppCompatTextView txtPriceRight;
    public final AppCompatTextView txtResetOn;
    public final AppCompatTextView txtSaveBadge;
    public final AppCompatTextView txtUsageSubtitle;
    public final AppCompatTextView txtUsageTitle;
    public final AppCompatTextView txtVideoLeft;
    public final AppCompatTextView txtVideoMid;
    public final AppCompatTextView txtVideoRight;
    public final AppCompatTextView txtVideosLeft;

    public final Space spacerPushCta;

    public final UsageProgressBinding usageProgressPhoto;
    public final UsageProgressBinding usageProgressTopup;
    public final UsageProgressBinding usageProgressVideo;
    public final UsageProgressBinding usageProgressWeek;

    /**
     * Pending-change bits: 0x20 for weeklyUsage and 0x40 for a full invalidate. It is set to -1
     * early in the constructor, then replaced by 64 through invalidateAll.
     */
    public long dirtyFlags;
    /**
     * Nullable boxed value; executeBindings unboxes it with safeUnbox, which maps null to 0.
     */
    public Integer weeklyUsage;

    public UsageViewBinding(View root) {
        // The 5 reserves five local observable field slots in the base class.
        super(null, root, 5);

        // mapBindings fills a 46-element array by slot index. Slot 0 is the root ConstraintLayout,
        // slots 1 to 4 are tagged views, slots 5 to 9 and 45 are includes, and slots 10 to 44 come
        // from the ids in VIEW_IDS.
        Object[] mapped =
                mapBindings(null, 
                        root, 46, INCLUDES, VIEW_IDS);

        // Every bit is set here, and invalidateAll narrows it to 0x40 at the end of the
        // constructor.
        this.dirtyFlags = -1L;

        this.cardPackLeft = (LinearLayoutCompat) mapped[26];
        this.cardPackMid = (LinearLayoutCompat) mapped[31];
        this.cardPackRight = (LinearLayoutCompat) mapped[37];
        this.contentTop = (LinearLayoutCompat) mapped[14];
        this.imgBack = (AppCompatImageView) mapped[10];
        this.imgInfo = (AppCompatImageView) mapped[12];
        this.layoutExpiryCollapsed = (LinearLayoutCompat) mapped[17];

        // setContainedBinding makes this binding the parent of the included one, so its rebind
        // requests go through this binding.
        LayoutLoadingAdsBinding loadingAds = (LayoutLoadingAdsBinding) mapped[9];
        this.loadingAds = loadingAds;
        setContainedBinding(loadingAds);
        this.layoutMore = (LayoutMoreBinding) mapped[45];
        setContainedBinding(this.layoutMore);

        this.layoutPricing = (LinearLayoutCompat) mapped[25];
        this.layoutProtect = (LinearLayoutCompat) mapped[43];
        this.layoutTopupHeader = (LinearLayoutCompat) mapped[23];
        this.layoutUsageSummary = (LinearLayoutCompat) mapped[2];
        this.layoutUsageDetail = (LinearLayoutCompat) mapped[20];
        this.layoutWeeklyHeader = (LinearLayoutCompat) mapped[21];
        this.layoutViewLess = (LinearLayoutCompat) mapped[24];
        this.layoutPerUsage = (LinearLayoutCompat) mapped[1];
        this.scrollUsage = (NestedScrollView) mapped[13];
        this.spacerPushCta = (Space) mapped[42];

        this.usageProgressVideo = (UsageProgressBinding) mapped[8];
        setContainedBinding(usageProgressVideo);

        this.usageProgressPhoto = (UsageProgressBinding) mapped[7];
        setContainedBinding(usageProgressPhoto);

        this.txtContinue = (AppCompatTextView) mapped[44];
        this.txtExpirySummary = (AppCompatTextView) mapped[18];
        this.txtPerUsageLeft = (AppCompatTextView) mapped[30];
        this.txtPerUsageMid = (AppCompatTextView) mapped[36];
        this.txtPerUsageRight = (AppCompatTextView) mapped[41];
        this.txtPhotoLeft = (AppCompatTextView) mapped[29];
        this.txtPhotoMid = (AppCompatTextView) mapped[35];
        this.txtPhotoRight = (AppCompatTextView) mapped[40];
        this.txtPhotosLeft = (AppCompatTextView) mapped[16];
        this.txtPriceLeft = (AppCompatTextView) mapped[27];
        this.txtPriceMid = (AppCompatTextView) mapped[33];
        this.txtPriceRight = (AppCompatTextView) mapped[38];
        this.txtUsageSubtitle = (AppCompatTextView) mapped[4];
        this.txtUsageTitle = (AppCompatTextView) mapped[3];
        this.txtResetOn = (AppCompatTextView) mapped[22];
        this.txtSaveBadge = (AppCompatTextView) mapped[32];
        this.txtVideoLeft = (AppCompatTextView) mapped[28];
        this.txtVideoMid = (AppCompatTextView) mapped[34];
        this.txtVideoRight = (AppCompatTextView) mapped[39];
        this.txtVideosLeft = (AppCompatTextView) mapped[15];

        ConstraintLayout rootLayout =
                (ConstraintLayout) mapped[0];

        this.usageProgressWeek = (UsageProgressBinding) mapped[6];
        setContainedBinding(usageProgressWeek);

        this.usageProgressTopup = (UsageProgressBinding) mapped[5];
        setContainedBinding(usageProgressTopup);

        // These five views were located through binding tags in the layout, and the tags are
        // cleared once the views are mapped.
        this.layoutUsageSummary.setTag(null);
        this.layoutPerUsage.setTag(null);
        this.txtUsageSubtitle.setTag(null);
        this.txtUsageTitle.setTag(null);

        rootLayout.setTag(null);

        // Storing this binding under the dataBinding id on the root lets it be found from the view
        // later.
        root.setTag(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.dataBinding, this);

        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long snapshot;
        Integer value;

        // The flags are read and cleared in one locked step, so a racing setWeeklyUsage either
        // lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            snapshot = dirtyFlags;
            dirtyFlags = 0L;
        }

        value = this.weeklyUsage;

        int percentage = 0;

        // 0x20: weeklyUsage changed, 0x40: everything invalidated
        if ((snapshot & 0x60L) != 0) {
            // Because safeUnbox maps null to 0, setWeeklyUsage(null) shows 0 rather than throwing.
            percentage = androidx.databinding.ViewDataBinding.safeUnbox(value);
        }

        // Example: after setWeeklyUsage(75) the snapshot is 0x20, and 0x20 & 0x60 is non-zero, so
        // both text views get 75; a pass with a zero snapshot leaves them untouched.
        if ((snapshot & 0x60L) != 0) {
            BindingAdapters.setIntText(this.txtUsageTitle, percentage);
            BindingAdapters.setIntText(this.txtUsageSubtitle, percentage);
        }

        // The included bindings are driven after this binding's own views on every pass, whether
        // or not any flag was set here.
        executeBindingsOn(this.usageProgressTopup);
        executeBindingsOn(this.usageProgressWeek);
        executeBindingsOn(this.usageProgressPhoto);
        executeBindingsOn(this.usageProgressVideo);
        executeBindingsOn(this.loadingAds);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the read of dirtyFlags is locked; the children are checked after the lock is
        // released.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Children are asked in order, and the first one with pending work ends the check.
        if (this.usageProgressTopup.hasPendingBindings()) {
            return true;
        }

        if (this.usageProgressWeek.hasPendingBindings()) {
            return true;
        }

        if (this.usageProgressPhoto.hasPendingBindings()) {
            return true;
        }

        if (this.usageProgressVideo.hasPendingBindings()) {
            return true;
        }

        if (this.loadingAds.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a full invalidate replaces any pending 0x20 bit,
            // because 0x40 alone already makes executeBindings rebind the weekly value.
            this.dirtyFlags = 64L;
        }

        this.usageProgressTopup.invalidateAll();
        this.usageProgressWeek.invalidateAll();
        this.usageProgressPhoto.invalidateAll();
        this.usageProgressVideo.invalidateAll();
        this.loadingAds.invalidateAll();

        // Scheduling comes after the children are invalidated, so the coming pass finds them dirty
        // too.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The same owner is handed to each included binding so all of them observe with one
        // lifecycle.
        this.usageProgressTopup.setLifecycleOwner(owner);
        this.usageProgressWeek.setLifecycleOwner(owner);
        this.usageProgressPhoto.setLifecycleOwner(owner);
        this.usageProgressVideo.setLifecycleOwner(owner);
        this.loadingAds.setLifecycleOwner(owner);
    }

    public final void setWeeklyUsage(Integer value) {
        // The field is written before the flag is set under the lock, so a pass that takes bit
        // 0x20 under the same lock also sees the new value.
        this.weeklyUsage = value;

        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        // notifyChange informs observers of this binding, and requestRebind schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }

    static {
        // 46 matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes =
                new ViewDataBinding.IncludedLayouts(46);

        INCLUDES = includes;

        // Slot 0, the root, includes layout_loading_ads at slot 9 and layout_more at slot 45,
        // matching the casts of mapped[9] and mapped[45] in the constructor.
        includes.setIncludes(
                0,
                new String[]{"layout_loading_ads", "layout_more"},
                new int[]{9, 45},
                new int[]{com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.layout_loading_ads,
                        com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.layout_more});

        // Inside slot 1 (layoutPerUsage) the progress layout is included twice, at slots 5 and 6,
        // which become usageProgressTopup and usageProgressWeek.
        includes.setIncludes(
                1,
                new String[]{"item_usage_progress", "item_usage_progress"},
                new int[]{5, 6},
                new int[]{
                        com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.item_usage_progress,
                        com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.item_usage_progress
                });

        // Inside slot 2 (layoutUsageSummary) it is included at slots 7 and 8, which become
        // usageProgressPhoto and usageProgressVideo.
        includes.setIncludes(
                2,
                new String[]{"item_usage_progress", "item_usage_progress"},
                new int[]{7, 8},
                new int[]{
                        com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.item_usage_progress,
                        com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.item_usage_progress
                });

        // Keys are view ids and values are slot indices in the mapped array; slots 11 and 19 have
        // ids here but no field in this class.
        SparseIntArray map = new SparseIntArray();
        VIEW_IDS = map;

        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgBack, 10);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtTitle, 11);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgInfo, 12);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.scrollUsage, 13);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.contentTop, 14);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtVideosLeft, 15);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPhotosLeft, 16);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layoutExpiryCollapsed, 17);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtExpirySummary, 18);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgExpand, 19);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layoutUsageDetail, 20);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layoutWeeklyHeader, 21);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtResetOn, 22);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layoutTopupHeader, 23);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtViewLess, 24);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layoutPricing, 25);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.cardPackLeft, 26);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPriceLeft, 27);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtVideoLeft, 28);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPhotoLeft, 29);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPerUsageLeft, 30);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.cardPackMid, 31);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtSaveBadge, 32);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPriceMid, 33);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtVideoMid, 34);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPhotoMid, 35);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPerUsageMid, 36);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.cardPackRight, 37);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPriceRight, 38);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtVideoRight, 39);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPhotoRight, 40);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtPerUsageRight, 41);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.spacerPushCta, 42);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.layoutProtect, 43);
        map.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txtContinue, 44);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are watched, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown; weeklyUsage is set through setWeeklyUsage
        // instead of by id.
        return false;
    }
}
