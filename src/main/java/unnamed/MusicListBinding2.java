/*
 * Binds a music list layout of 28 view slots, including an embedded loading-ads layout, and
 * applies the integer selectedMode to view styling through BindingAdapters. The constructor
 * resolves each view from the slot array that mapBindings fills, clears their tags and marks
 * everything dirty. executeBindings then reads and resets dirtyFlags under the instance lock and,
 * when the mode bits are set, restyles the views. The included binding follows the parent in
 * invalidation, pending-binding checks, lifecycle owner and execution. The binding exposes no
 * variables and observes no fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class MusicListBinding2 extends androidx.databinding.ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public Integer selectedMode;
    public final AppCompatEditText editText7;
    public final AppCompatImageView imageView9;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView12;
    public final AppCompatImageView imageView14;
    public final RelativeLayout relativeLayout18;
    public final LinearLayoutCompat linearLayout8;
    public final LayoutLoadingAdsBinding layoutLoadingAds;
    public final RelativeLayout layoutProgress;
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat bannerContainer;
    public final LinearLayoutCompat linearLayout15;
    public final LinearLayoutCompat llExtracted;
    public final LinearLayoutCompat llMusicDevice;
    public final LinearLayoutCompat llTab;
    public final RecyclerView rcvYourMusic;
    public final ConstraintLayout constraintLayout1;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView13;
    public final AppCompatTextView txtNoDeviceNoMusic;
    public final AppCompatTextView textView2;
    public long dirtyFlags;
    public final AppCompatImageView imageView16;
    public final AppCompatTextView textView_status_main_ads;

    static {
        // There are 28 slots: indices 0 to 18 hold views the layout binds directly, 19 holds the
        // included layout_loading_ads under root 0, and 20 to 27 hold views found by id through
        // VIEW_IDS.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{19}, new int[]{R.layout.layout_loading_ads});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_no_transparent, 20);
        VIEW_IDS.put(R.id.ll_tab, 21);
        VIEW_IDS.put(R.id.ll_music_device, 22);
        VIEW_IDS.put(R.id.ll_extracted, 23);
        VIEW_IDS.put(R.id.rcvYourMusic, 24);
        VIEW_IDS.put(R.id.layoutProgress, 25);
        VIEW_IDS.put(R.id.txtNoDeviceNoMusic, 26);
        VIEW_IDS.put(R.id.ll_ads_music_onl, 27);
    }

    public MusicListBinding2(View view) {
        // The third argument reserves one local observable field slot, whose changes onFieldChange
        // ignores.
        super(null, view, 1);
        // mapBindings walks the view tree once and fills the array by slot index. Each field below
        // casts its own slot, so a layout change that moves a slot must be mirrored here.
        Object[] bindings = mapBindings(null, view, 28, INCLUDES, VIEW_IDS);
        RelativeLayout layoutNoTransparent = (RelativeLayout) bindings[20];
        this.editText7 = (AppCompatEditText) bindings[7];
        this.imageView9 = (AppCompatImageView) bindings[9];
        this.imageView4 = (AppCompatImageView) bindings[4];
        this.imageView5 = (AppCompatImageView) bindings[5];
        this.imageView3 = (AppCompatImageView) bindings[3];
        this.imageView12 = (AppCompatImageView) bindings[12];
        this.imageView14 = (AppCompatImageView) bindings[14];
        this.relativeLayout18 = (RelativeLayout) bindings[18];
        this.linearLayout8 = (LinearLayoutCompat) bindings[8];
        this.layoutLoadingAds = (LayoutLoadingAdsBinding) bindings[19];
        this.layoutProgress = (RelativeLayout) bindings[25];
        this.constraintLayout6 = (ConstraintLayout) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.bannerContainer = (LinearLayoutCompat) bindings[27];
        this.linearLayout15 = (LinearLayoutCompat) bindings[15];
        this.llExtracted = (LinearLayoutCompat) bindings[23];
        this.llMusicDevice = (LinearLayoutCompat) bindings[22];
        this.llTab = (LinearLayoutCompat) bindings[21];
        this.rcvYourMusic = (RecyclerView) bindings[24];
        this.constraintLayout1 = (ConstraintLayout) bindings[1];
        this.textView10 = (AppCompatTextView) bindings[10];
        this.textView11 = (AppCompatTextView) bindings[11];
        this.textView13 = (AppCompatTextView) bindings[13];
        this.txtNoDeviceNoMusic = (AppCompatTextView) bindings[26];
        this.textView2 = (AppCompatTextView) bindings[2];
        // All bits stay set until invalidateAll below replaces them with 4.
        this.dirtyFlags = -1L;
        // Tags are cleared on each view that receives binding expressions, and the root view then
        // carries this binding under R.id.dataBinding.
        this.editText7.setTag(null);
        this.imageView9.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView3.setTag(null);
        this.imageView12.setTag(null);
        this.imageView14.setTag(null);
        this.relativeLayout18.setTag(null);
        this.linearLayout8.setTag(null);
        if (this.layoutLoadingAds != null) {
            setContainedBinding(this.layoutLoadingAds);
        }
        this.constraintLayout6.setTag(null);
        this.rootLayout.setTag(null);
        this.linearLayout15.setTag(null);
        this.imageView16 = (AppCompatImageView) bindings[16];
        this.imageView16.setTag(null);
        this.textView_status_main_ads = (AppCompatTextView) bindings[17];
        this.textView_status_main_ads.setTag(null);
        this.constraintLayout1.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the mode as dirty so the first executeBindings styles every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and zeroed under the lock, so a concurrent invalidation is either handled
        // in this pass or kept for the next.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.selectedMode;
        // Mask 6 covers the flag values 2 and 4. invalidateAll sets 4, so a full invalidation
        // always restyles.
        long modeChanged = j & 6L;
        int i;
        if (modeChanged != 0L) {
            // safeUnbox turns a null selectedMode into 0, so with no mode set the views are styled
            // as mode 0.
            i = androidx.databinding.ViewDataBinding.safeUnbox(num);
        } else {
            i = 0;
        }
        if (modeChanged != 0L) {
            BindingAdapters.bindText(this.editText7, i);
            BindingAdapters.themeImage(this.imageView9, i);
            BindingAdapters.themeImage(this.imageView4, i);
            BindingAdapters.themeImage(this.imageView5, i);
            BindingAdapters.themeImage(this.imageView3, i);
            BindingAdapters.themeImage(this.imageView12, i);
            BindingAdapters.themeImage(this.imageView14, i);
            BindingAdapters.bindRelativeLayout(i, this.relativeLayout18);
            BindingAdapters.themeLinearLayout(i, this.linearLayout8);
            BindingAdapters.bindConstraintLayout(i, this.constraintLayout6);
            BindingAdapters.bindRoot(i, this.rootLayout);
            BindingAdapters.bindContainer(i, this.linearLayout15);
            BindingAdapters.themeImage(this.imageView16, i);
            BindingAdapters.bindLabel(this.textView_status_main_ads, i);
            BindingAdapters.bindConstraintLayout(i, this.constraintLayout1);
            BindingAdapters.bindText(this.textView10, i);
            BindingAdapters.bindText(this.textView11, i);
            AppCompatTextView appCompatTextView = this.textView13;
            // textView13 gets the text_1_dark color only for a nonzero mode; with mode 0 its color
            // is left as it was, not reset.
            if (i != 0) {
                appCompatTextView.setTextColor(appCompatTextView.getContext().getResources()
                        .getColor(R.color.text_1_dark));
            }
            BindingAdapters.bindText(this.textView2, i);
        }
        // The included binding runs on every pass, whether or not this binding's flags were dirty.
        executeBindingsOn(this.layoutLoadingAds);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, then the included binding; if either has
            // pending work the result is true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the mode bit and replaces any earlier flags rather than adding to them;
            // the child is then invalidated too and a rebind is scheduled.
            this.dirtyFlags = 4L;
        }
        this.layoutLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as the parent.
        this.layoutLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ID is accepted, so selectedMode is not set through setVariable, and every
        // call reports the variable as unknown.
        return false;
    }
}
