/*
 * Binds the settings screen layout to one integer theme value, mDarkMode, and recolors its rows,
 * icons and backgrounds from it. The constructor resolves every view from the inflated root
 * through ViewDataBinding.mapBindings, using the static include table and the id-to-slot map. It
 * casts each slot into a field, clears the binding tags and registers itself on the root.
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings later
 * snapshots and clears the dirty bits under the object's lock before pushing darkMode through the
 * theme adapters. The included loading-ads binding follows the same lifecycle, because
 * invalidation, the lifecycle owner, pending-binding checks and execution are all forwarded to it.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Views fall into two groups: slots 0 to 46 are recolored by executeBindings, while slots 47 to
 * 63, resolved by plain view id, are only exposed as references and never updated here.
 */
public final class SettingsBinding extends ViewDataBinding {

    /**
     * Declares that root slot 0 contains one included layout_loading_ads, whose binding object
     * lands in slot 46.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 47 through 63 so that mapBindings can place those views after the
     * bound slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 49 from bg_banner, an id-only slot that executeBindings never touches.
     */
    public final AppCompatImageView bgBanner;

    @NonNull
    public final LinearLayoutCompat btnCheckUpdate;

    @NonNull
    public final LinearLayoutCompat btnFeedback;

    @NonNull
    public final LinearLayoutCompat btnMoreApp;

    @NonNull
    public final LinearLayoutCompat btnPolicy;

    @NonNull
    public final LinearLayoutCompat btnRemoveAds;

    @NonNull
    public final LinearLayoutCompat btnShare;

    @NonNull
    public final AppCompatTextView darkModeTitle;

    @NonNull
    public final AppCompatTextView darkModeTitleDark;

    @NonNull
    public final AppCompatImageView darkmodeDark;

    @NonNull
    public final AppCompatImageView darkmodeIc;

    @NonNull
    public final AppCompatImageView darkmodeLight;

    @NonNull
    public final LinearLayoutCompat llDarkMode;
    /**
     * Root ConstraintLayout from slot 0; applyThemeRootBackground recolors it at the end of each
     * theme pass.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Slot 48 from layout_banner_offer; it is exposed as a reference but not themed here.
     */
    @NonNull
    public final ConstraintLayout mboundView11;

    /**
     * Slot 1; its background follows the theme through applyThemeContentBackground.
     */
    @NonNull
    public final LinearLayoutCompat mboundView41;

    /**
     * Binding of the included loading-ads layout, taken from slot 46. The constructor checks it
     * for null, but invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings call
     * it without a check, so those paths expect the include to be present.
     */
    @Nullable
    public final LayoutLoadingAdsBinding mcontainLoading;

    @NonNull
    public final EcoListAppLiteView mlistAppCrossLite;

    @NonNull
    public final LinearLayoutCompat mllAboutUs;

    @NonNull
    public final LinearLayoutCompat mllFanPage;

    @NonNull
    public final LinearLayoutCompat mllLanguage;

    @NonNull
    public final LinearLayoutCompat mllSupportAssistant;

    @NonNull
    public final LinearLayoutCompat mllTheme;

    @NonNull
    public final LinearLayoutCompat mllYouTube;

    @NonNull
    public final AppCompatTextView txtLanguage;

    @NonNull
    public final AppCompatTextView txtSupportAssistant;

    @NonNull
    public final AppCompatTextView txtTitleAboutUs;
    /**
     * Pending-change bits, read and written inside synchronized(this). invalidateAll writes 4,
     * executeBindings runs its theme pass when bit 2 or bit 4 is set and then resets the bits to
     * 0, and hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags;

    @NonNull
    public final AppCompatImageView textView12;

    @NonNull
    public final AppCompatTextView textView17;

    @NonNull
    public final AppCompatImageView textView18;

    @NonNull
    public final AppCompatImageView textView19;

    @NonNull
    public final AppCompatTextView textView20;

    @NonNull
    public final AppCompatImageView textView21;

    @NonNull
    public final AppCompatImageView textView27;

    @NonNull
    public final AppCompatTextView textView28;

    @NonNull
    public final AppCompatImageView textView29;

    @NonNull
    public final AppCompatImageView textView30;

    @NonNull
    public final AppCompatImageView textView31;

    @NonNull
    public final AppCompatImageView textView36;

    @NonNull
    public final AppCompatTextView textView37;

    @NonNull
    public final AppCompatImageView textView38;

    @NonNull
    public final LinearLayoutCompat textView39;

    @NonNull
    public final AppCompatImageView textView40;

    @NonNull
    public final AppCompatTextView textView43;

    @NonNull
    public final AppCompatImageView textView44;

    @NonNull
    public final AppCompatTextView textView46;

    @NonNull
    public final AppCompatImageView textView47;

    @NonNull
    public final AppCompatTextView textView49;

    @NonNull
    public final AppCompatImageView textView50;

    @NonNull
    public final AppCompatImageView textView51;

    @NonNull
    public final AppCompatTextView textView52;

    @NonNull
    public final AppCompatImageView textView53;

    @NonNull
    public final AppCompatImageView textView54;

    @NonNull
    public final AppCompatTextView textView55;

    @NonNull
    public final AppCompatImageView textView56;

    @NonNull
    public final AppCompatImageView textView57;

    @NonNull
    public final AppCompatTextView textView58;

    @NonNull
    public final AppCompatImageView textView59;

    @NonNull
    public final AppCompatImageView textView60;

    @NonNull
    public final AppCompatTextView textView61;

    @NonNull
    public final AppCompatImageView textView62;

    @NonNull
    public final LinearLayoutCompat textView66;

    @NonNull
    public final AppCompatImageView textView67;

    /**
     * Theme selector read by executeBindings, where null or 0 takes the light path and any other
     * value the dark path. Assigning the field alone sets no dirty bit, so nothing is redrawn
     * until the flags are marked.
     */
    @Nullable
    public Integer mDarkMode;

    static {
        // Slot count 64 must match the mapBindings call in the constructor: 46 bound slots (0 to
        // 45), the include at 46 and the id slots 47 to 63.
        sIncludes = new IncludedLayouts(64);
        // Slot 0 is the parent that holds the include, slot 46 receives the include's binding, and
        // that binding is inflated from layout_loading_ads.
        sIncludes.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{46}, new int[]{R.layout.layout_loading_ads});
        sViewsWithIds = new SparseIntArray();
        // Each put fixes a slot number that the constructor reads back by cast, so changing a
        // number here needs the matching index below changed too.
        sViewsWithIds.put(R.id.img_bg_setting, 47);
        sViewsWithIds.put(R.id.layout_banner_offer, 48);
        sViewsWithIds.put(R.id.bg_banner, 49);
        sViewsWithIds.put(R.id.ic_pro, 50);
        sViewsWithIds.put(R.id.llTheme, 51);
        sViewsWithIds.put(R.id.llLanguage, 52);
        sViewsWithIds.put(R.id.llSupportAssistant, 53);
        sViewsWithIds.put(R.id.btn_feedback, 54);
        sViewsWithIds.put(R.id.btnRemoveAds, 55);
        sViewsWithIds.put(R.id.btnCheckUpdate, 56);
        sViewsWithIds.put(R.id.btn_share, 57);
        sViewsWithIds.put(R.id.btn_policy, 58);
        sViewsWithIds.put(R.id.llYouTube, 59);
        sViewsWithIds.put(R.id.llFanPage, 60);
        sViewsWithIds.put(R.id.llAboutUs, 61);
        sViewsWithIds.put(R.id.btn_more_app, 62);
        sViewsWithIds.put(R.id.listAppCrossLite, 63);
    }

    /**
     * Expects root to be the inflated settings layout; every view is resolved once here and kept
     * in a final field.
     */
    public SettingsBinding(@NonNull View root) {
        // The third argument is the base class's count of observable local fields; onFieldChange
        // below returns false for every field.
        super(null, root, 1);
        // Walks the view tree once and fills a 64-slot array, with a view in each view slot and
        // the included binding object in slot 46.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 64, sIncludes, sViewsWithIds);
        this.bgBanner = (AppCompatImageView) bindings[49];
        this.btnCheckUpdate = (LinearLayoutCompat) bindings[56];
        this.btnFeedback = (LinearLayoutCompat) bindings[54];
        this.btnMoreApp = (LinearLayoutCompat) bindings[62];
        this.btnPolicy = (LinearLayoutCompat) bindings[58];
        this.btnRemoveAds = (LinearLayoutCompat) bindings[55];
        this.btnShare = (LinearLayoutCompat) bindings[57];
        this.darkModeTitle = (AppCompatTextView) bindings[6];
        this.darkModeTitleDark = (AppCompatTextView) bindings[5];
        this.darkmodeDark = (AppCompatImageView) bindings[2];
        // Slot 50 from ic_pro is kept in darkmodeIc, an id-only slot that the theme pass leaves
        // alone.
        this.darkmodeIc = (AppCompatImageView) bindings[50];
        // img_bg_setting is mapped but not kept in a field
        AppCompatImageView imgBgSetting = (AppCompatImageView) bindings[47];
        this.darkmodeLight = (AppCompatImageView) bindings[10];
        this.llDarkMode = (LinearLayoutCompat) bindings[42];
        this.mboundView11 = (ConstraintLayout) bindings[48];
        this.mboundView41 = (LinearLayoutCompat) bindings[1];
        // mapBindings stores the include's binding object in this slot, not a view, so the cast is
        // to LayoutLoadingAdsBinding.
        this.mcontainLoading = (LayoutLoadingAdsBinding) bindings[46];
        this.mlistAppCrossLite = (EcoListAppLiteView) bindings[63];
        this.mllAboutUs = (LinearLayoutCompat) bindings[61];
        this.mllFanPage = (LinearLayoutCompat) bindings[60];
        this.mllLanguage = (LinearLayoutCompat) bindings[52];
        this.mllSupportAssistant = (LinearLayoutCompat) bindings[53];
        this.mllTheme = (LinearLayoutCompat) bindings[51];
        this.mllYouTube = (LinearLayoutCompat) bindings[59];
        this.txtLanguage = (AppCompatTextView) bindings[4];
        this.txtSupportAssistant = (AppCompatTextView) bindings[9];
        this.txtTitleAboutUs = (AppCompatTextView) bindings[21];
        // Kept in a local so its tag can be cleared near the end of the constructor.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = rootLayout;
        // -1 sets every bit, and invalidateAll at the end replaces it with 4, so the first
        // executeBindings still takes the full theme pass (4 & 6 = 4).
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that the layout placed on these views for
        // mapBindings.
        this.darkModeTitle.setTag((Object) null);
        this.darkModeTitleDark.setTag((Object) null);
        this.darkmodeDark.setTag((Object) null);
        this.darkmodeLight.setTag((Object) null);
        this.llDarkMode.setTag((Object) null);
        // Links the include to this binding so its rebinds are driven from here; skipped when slot
        // 46 is null.
        if (this.mcontainLoading != null) {
            setContainedBinding(this.mcontainLoading);
        }

        this.mboundView41.setTag((Object) null);
        // Slot numbers do not follow the field names; for example, textView12 is slot 11,
        // textView46 is slot 3 and textView66 is slot 7.
        this.textView12 = (AppCompatImageView) bindings[11];
        this.textView12.setTag((Object) null);
        this.textView17 = (AppCompatTextView) bindings[12];
        this.textView17.setTag((Object) null);
        this.textView18 = (AppCompatImageView) bindings[13];
        this.textView18.setTag((Object) null);
        this.textView19 = (AppCompatImageView) bindings[14];
        this.textView19.setTag((Object) null);
        this.textView20 = (AppCompatTextView) bindings[15];
        this.textView20.setTag((Object) null);
        this.textView21 = (AppCompatImageView) bindings[16];
        this.textView21.setTag((Object) null);
        this.textView27 = (AppCompatImageView) bindings[17];
        this.textView27.setTag((Object) null);
        this.textView28 = (AppCompatTextView) bindings[18];
        this.textView28.setTag((Object) null);
        this.textView29 = (AppCompatImageView) bindings[19];
        this.textView29.setTag((Object) null);
        this.textView30 = (AppCompatImageView) bindings[20];
        this.textView30.setTag((Object) null);
        this.textView31 = (AppCompatImageView) bindings[22];
        this.textView31.setTag((Object) null);
        this.textView36 = (AppCompatImageView) bindings[23];
        this.textView36.setTag((Object) null);
        this.textView37 = (AppCompatTextView) bindings[24];
        this.textView37.setTag((Object) null);
        this.textView38 = (AppCompatImageView) bindings[25];
        this.textView38.setTag((Object) null);
        this.textView39 = (LinearLayoutCompat) bindings[26];
        this.textView39.setTag((Object) null);
        this.textView40 = (AppCompatImageView) bindings[27];
        this.textView40.setTag((Object) null);
        this.textView43 = (AppCompatTextView) bindings[28];
        this.textView43.setTag((Object) null);
        this.textView44 = (AppCompatImageView) bindings[29];
        this.textView44.setTag((Object) null);
        this.textView46 = (AppCompatTextView) bindings[3];
        this.textView46.setTag((Object) null);
        this.textView47 = (AppCompatImageView) bindings[30];
        this.textView47.setTag((Object) null);
        this.textView49 = (AppCompatTextView) bindings[31];
        this.textView49.setTag((Object) null);
        this.textView50 = (AppCompatImageView) bindings[32];
        this.textView50.setTag((Object) null);
        this.textView51 = (AppCompatImageView) bindings[33];
        this.textView51.setTag((Object) null);
        this.textView52 = (AppCompatTextView) bindings[34];
        this.textView52.setTag((Object) null);
        this.textView53 = (AppCompatImageView) bindings[35];
        this.textView53.setTag((Object) null);
        this.textView54 = (AppCompatImageView) bindings[36];
        this.textView54.setTag((Object) null);
        this.textView55 = (AppCompatTextView) bindings[37];
        this.textView55.setTag((Object) null);
        this.textView56 = (AppCompatImageView) bindings[38];
        this.textView56.setTag((Object) null);
        this.textView57 = (AppCompatImageView) bindings[39];
        this.textView57.setTag((Object) null);
        this.textView58 = (AppCompatTextView) bindings[40];
        this.textView58.setTag((Object) null);
        this.textView59 = (AppCompatImageView) bindings[41];
        this.textView59.setTag((Object) null);
        this.textView60 = (AppCompatImageView) bindings[43];
        this.textView60.setTag((Object) null);
        this.textView61 = (AppCompatTextView) bindings[44];
        this.textView61.setTag((Object) null);
        this.textView62 = (AppCompatImageView) bindings[45];
        this.textView62.setTag((Object) null);
        this.textView66 = (LinearLayoutCompat) bindings[7];
        this.textView66.setTag((Object) null);
        this.textView67 = (AppCompatImageView) bindings[8];
        this.textView67.setTag((Object) null);
        this.txtLanguage.setTag((Object) null);
        this.txtSupportAssistant.setTag((Object) null);
        this.txtTitleAboutUs.setTag((Object) null);
        rootLayout.setTag((Object) null);
        // Stores this instance under R.id.dataBinding so that DataBindingUtil.getBinding(root) can
        // return it.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bits and schedules a rebind, so the views get themed without the caller
        // asking.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer darkModeBoxed = this.mDarkMode;
        int darkMode = 0;
        // Mask 6 keeps bits 2 and 4. After invalidateAll the flags are 4, so 4 & 6 = 4 and the
        // pass runs, while any other bit on its own leaves 0 and skips every view update.
        long changedFlags = dirtyFlags & 6L;
        if (changedFlags != 0L) {
            // safeUnbox turns a null mDarkMode into 0, which then takes the same branch as an
            // explicit 0.
            darkMode = ViewDataBinding.safeUnbox(darkModeBoxed);
        }

        if (changedFlags != 0L) {
            BindingAdapters.applyThemeTextColor(this.darkModeTitle, darkMode);
            BindingAdapters.applyThemeTextColor(this.darkModeTitleDark, darkMode);
            BindingAdapters.applyThemeEndIcon(this.darkmodeDark, darkMode);
            Context context;
            AppCompatImageView themeIcon;
            // A nonzero darkMode loads ic_light_mode into darkmodeLight and 0 loads ic_dark_mode.
            // For example, mDarkMode = 2 gives darkMode 2 and ic_light_mode.
            if (darkMode != 0) {
                themeIcon = this.darkmodeLight;
                // The getClass() calls discard their result; they only make a null view or context
                // throw NullPointerException before Glide is reached.
                themeIcon.getClass();
                context = themeIcon.getContext();
                context.getClass();
                // DiskCacheStrategy.NONE keeps Glide from writing this drawable to its disk cache.
                com.bumptech.glide.Glide.with(context).load(R.drawable.ic_light_mode).apply((new RequestOptions()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(themeIcon);
            } else {
                themeIcon = this.darkmodeLight;
                themeIcon.getClass();
                context = themeIcon.getContext();
                context.getClass();
                com.bumptech.glide.Glide.with(context).load(R.drawable.ic_dark_mode).apply((new RequestOptions()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(themeIcon);
            }

            // Grouped rows go through GroupThemeAdapters and the other views through
            // BindingAdapters, and every call receives the same darkMode.
            GroupThemeAdapters.applyThemeGroupBackground(darkMode, this.llDarkMode);
            // The same discarded getClass() check, applied to the include binding before it is
            // executed at the end of the method.
            this.mcontainLoading.getClass();
            BindingAdapters.applyThemeContentBackground(darkMode, this.mboundView41);
            // Most rows are updated in order as a start icon, a text and an end icon, for example
            // textView12, textView17 and textView18.
            BindingAdapters.applyThemeStartIcon(this.textView12, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView17, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView18, darkMode);
            BindingAdapters.applyThemeStartIcon(this.textView19, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView20, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView21, darkMode);
            BindingAdapters.applyThemeStartIcon(this.textView27, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView28, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView29, darkMode);
            BindingAdapters.applyThemeStartIcon(this.textView30, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView31, darkMode);
            BindingAdapters.applyThemeStartIcon(this.textView36, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView37, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView38, darkMode);
            GroupThemeAdapters.applyThemeGroupBackground(darkMode, this.textView39);
            BindingAdapters.applyThemeStartIcon(this.textView40, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView43, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView44, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView46, darkMode);
            BindingAdapters.applyThemeStartIcon(this.textView47, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView49, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView50, darkMode);
            BindingAdapters.applyThemeStartIcon(this.textView51, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView52, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView53, darkMode);
            BindingAdapters.applyThemeStartIcon(this.textView54, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView55, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView56, darkMode);
            BindingAdapters.applyThemeStartIcon(this.textView57, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView58, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView59, darkMode);
            BindingAdapters.applyThemeStartIcon(this.textView60, darkMode);
            BindingAdapters.applyThemeTextColor(this.textView61, darkMode);
            BindingAdapters.applyThemeEndIcon(this.textView62, darkMode);
            GroupThemeAdapters.applyThemeGroupBackground(darkMode, this.textView66);
            BindingAdapters.applyThemeStartIcon(this.textView67, darkMode);
            BindingAdapters.applyThemeTextColor(this.txtLanguage, darkMode);
            BindingAdapters.applyThemeTextColor(this.txtSupportAssistant, darkMode);
            BindingAdapters.applyThemeTextColor(this.txtTitleAboutUs, darkMode);
            // The root background is set after every child view has been themed.
            BindingAdapters.applyThemeRootBackground(darkMode, this.mboundView0);
        }

        // Sits outside the changedFlags check, so the include's own pending bindings execute on
        // every pass, even when the theme is unchanged.
        executeBindingsOn(this.mcontainLoading);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks the include; pending
        // work in either one returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mcontainLoading.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns exactly 4, replacing any existing bits rather than adding to them, which is
            // enough to pass the mask-6 test in executeBindings.
            this.mDirtyFlags = 4L;
        }

        // Invalidating the include as well ensures the executeBindingsOn call at the end of the
        // next pass has work to do.
        this.mcontainLoading.invalidateAll();
        // Asks the base class to schedule executeBindings instead of running it right away.
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner makes both bindings observe with the same lifecycle.
        this.mcontainLoading.setLifecycleOwner(owner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so every change callback is ignored and triggers
        // no rebind.
        return false;
    }

    /** The screen sets mDarkMode itself (SettingActivity.applyThemeBinding); no variable is bound by id. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false signals that the variable id was not accepted, which holds for every id.
        return false;
    }
}
