/*
 * Binds a full-screen single-video screen. Five clickable views are wired through ClickDispatcher
 * ids into onClick, which calls back into the activity held in the activity field. The constructor
 * maps views from the inflated tree, tags the root with this binding and calls invalidateAll, so
 * the first executeBindings installs the listeners. dirtyFlags is guarded by this object's
 * monitor. Bit 8 means listeners need installing, and either bit 4 or bit 8 (mask 0xc) means the
 * Lottie views need rebinding from boxedValue. The included loading-ads binding is invalidated,
 * rebound and given the lifecycle owner together with this one.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import java.io.File;

public final class ViewOneVideoFullBinding extends androidx.databinding.ViewDataBinding implements ClickCallback {
    /**
     * Index 0 includes layout_loading_ads, whose binding lands at slot 8 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expression and are mapped to slots 9 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds bit flags of pending work, which executeBindings reads and clears under the lock.
     */
    public long dirtyFlags;
    /**
     * It is unboxed with safeUnbox, so null becomes 0 before it reaches the Lottie views.
     */
    public Integer boxedValue;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView btnCollapse;
    public final AppCompatImageView btnMore;
    public final AppCompatImageView btnShare;
    public final LayoutLoadingAdsBinding loadingAdsBinding;
    public final PlayerView playerPreview;
    public final RelativeLayout layoutShareLoading;
    public final RelativeLayout layoutContainer;
    public final LottieAnimationView lottieAdLoadingTop;
    public final LottieAnimationView lottieAdLoadingBottom;
    public final AppCompatTextView txtName;
    /**
     * This is the target of every handled click. Cases 1 to 3 do nothing while it is null, and
     * activity can only be set through this public field because setVariable accepts nothing.
     */
    public ViewOneVideoFullActivity activity;
    public final ClickDispatcher listenerContainer;
    public final ClickDispatcher listenerShareLayout;
    public final ClickDispatcher listenerShare;
    public final ClickDispatcher listenerMore;
    public final ClickDispatcher listenerCollapse;

    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{8}, new int[]{R.layout.layout_loading_ads});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pv_preview, 9);
        sViewsWithIds.put(R.id.rl_title_view, 10);
        sViewsWithIds.put(R.id.txt_name_video, 11);
    }

    public ViewOneVideoFullBinding(View root) {
        super(null, root, 1);
        // There are 12 slots: 0 to 7 hold tagged views from the layout, 8 holds the included
        // binding, and 9 to 11 hold the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(null, root, 12, sIncludes, sViewsWithIds);
        rootLayout = (ConstraintLayout) bindings[0];
        btnCollapse = (AppCompatImageView) bindings[1];
        btnMore = (AppCompatImageView) bindings[3];
        btnShare = (AppCompatImageView) bindings[2];
        loadingAdsBinding = (LayoutLoadingAdsBinding) bindings[8];
        playerPreview = (PlayerView) bindings[9];
        layoutShareLoading = (RelativeLayout) bindings[6];
        layoutContainer = (RelativeLayout) bindings[4];
        txtName = (AppCompatTextView) bindings[11];
        // invalidateAll() at the end of the constructor replaces this with 8, so the first
        // executeBindings() does a full pass.
        dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.btnCollapse.setTag(null);
        this.btnMore.setTag(null);
        this.btnShare.setTag(null);
        // Registers the included loading-ads binding as a child, so it is rebound along with this
        // one.
        setContainedBinding(this.loadingAdsBinding);
        this.lottieAdLoadingTop = (LottieAnimationView) bindings[5];
        this.lottieAdLoadingTop.setTag(null);
        this.lottieAdLoadingBottom = (LottieAnimationView) bindings[7];
        this.lottieAdLoadingBottom.setTag(null);
        this.layoutShareLoading.setTag(null);
        this.layoutContainer.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The number passed to each dispatcher is the id onClick receives: 1 collapse, 2 share, 3
        // more, 4 container, 5 share-loading layout.
        this.listenerContainer = new ClickDispatcher(this, 4);
        this.listenerShareLayout = new ClickDispatcher(this, 5);
        this.listenerShare = new ClickDispatcher(this, 2);
        this.listenerMore = new ClickDispatcher(this, 3);
        this.listenerCollapse = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int value) {
        // Only ids 1, 2 and 3 have cases, so taps routed with 4 (container) or 5 (share-loading
        // layout) do nothing here.
        switch (value) {
            case 1:
                ViewOneVideoFullActivity viewOneVideoFullActivity = activity;
                if (viewOneVideoFullActivity != null) {
                    viewOneVideoFullActivity.logEvent("FullVideo_AI_Collapse_Clicked", "FullViewVideoShare_Collapse_Clicked");
                    VideoActionLambda adDict = new VideoActionLambda(viewOneVideoFullActivity, (byte) 4);
                    // The collapse action runs at once when shouldSkipAd is true, when skipAd is
                    // set, or when no interstitial is present. Otherwise the loading overlay is
                    // shown and the action runs from the ad's completion callback.
                    if (viewOneVideoFullActivity.shouldSkipAd()) {
                        adDict.invoke();
                    } else if (viewOneVideoFullActivity.skipAd) {
                        adDict.invoke();
                    } else {
                        MultiInterstitialAd multiInterstitialAd = viewOneVideoFullActivity.interstitialAd;
                        if (multiInterstitialAd == null) {
                            adDict.invoke();
                        } else {
                            ((ViewOneVideoFullBinding) viewOneVideoFullActivity.getBinding()).loadingAdsBinding.clLoadAds.setVisibility(View.VISIBLE);
                            ((ViewOneVideoFullBinding) viewOneVideoFullActivity.getBinding()).loadingAdsBinding.progressBar.setVisibility(View.VISIBLE);
                            ActionHandler3 afterAd = new ActionHandler3(viewOneVideoFullActivity, adDict, (byte) 22);
                            // The ad's result is handed to the ActionHandler3 built around the
                            // collapse action; the lambda returns Unit to satisfy the Kotlin
                            // function type.
                            multiInterstitialAd.showAd(viewOneVideoFullActivity, shown -> {
                                afterAd.invoke(shown);
                                return kotlin.Unit.INSTANCE;
                            });
                        }
                    }
                }
                break;
            case 2:
                ViewOneVideoFullActivity viewOneVideoFullActivity2 = activity;
                if (viewOneVideoFullActivity2 != null) {
                    viewOneVideoFullActivity2.logEvent("FullVideo_AI_Share_Clicked", "FullViewVideoShare_Share_Clicked");
                    Video video = viewOneVideoFullActivity2.video;
                    String path = null;
                    if (video != null) {
                        path = video.getPath();
                    }
                    // getUriForFile needs a FileProvider registered under this authority whose
                    // configured paths include the video file.
                    Uri uri = FileProvider.getUriForFile(viewOneVideoFullActivity2, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(path));
                    ScopeRegistry shareBuilder = new ScopeRegistry(viewOneVideoFullActivity2);
                    shareBuilder.setUri(uri);
                    ((Intent) shareBuilder.intent).setType("video/*");
                    shareBuilder.prepare();
                    shareBuilder.build();
                    shareBuilder.start();
                    ((ViewOneVideoFullBinding) viewOneVideoFullActivity2.getBinding()).layoutShareLoading.setVisibility(View.VISIBLE);
                    // The share-loading layout is shown right after starting the share. The
                    // DelayedActionRunnable runs 1.5 seconds later on a Handler bound to the
                    // current thread's looper.
                    new Handler().postDelayed(new DelayedActionRunnable(viewOneVideoFullActivity2, (byte) 27), 1500L);
                }
                break;
            case 3:
                ViewOneVideoFullActivity viewOneVideoFullActivity3 = activity;
                if (viewOneVideoFullActivity3 != null) {

                    int selectedTheme = viewOneVideoFullActivity3
                            .getSharedPreferences("PREFS", Context.MODE_PRIVATE)
                            .getInt("PREFS_THEME_MODE", 0);

                    Context themedContext;

                    // A stored theme mode of 0, or a missing preference, picks the light popup
                    // style; any other value picks the dark style.
                    if (selectedTheme == 0) {
                        themedContext = new ContextThemeWrapper(
                                viewOneVideoFullActivity3,
                                R.style.MyStyle_PopupMenu
                        );
                    } else {
                        themedContext = new ContextThemeWrapper(
                                viewOneVideoFullActivity3,
                                R.style.MyStyle_PopupMenuDark
                        );
                    }

                    // Anchored to btnMore, so the menu opens beside that button.
                    PopupMenu popupMenu = new PopupMenu(themedContext, ((ViewOneVideoFullBinding) viewOneVideoFullActivity3.getBinding()).btnMore);

                    popupMenu.inflate(R.menu.mnu_video_option);

                    MenuItem reportItem = popupMenu.getMenu().findItem(R.id.mnu_report);
                    if (reportItem != null) {
                        // The report item is shown only when canReport returns true; the null
                        // check covers a menu without that id.
                        reportItem.setVisible(viewOneVideoFullActivity3.canReport());
                    }

                    popupMenu.setOnMenuItemClickListener(
                            new MediaMenuClickListener(viewOneVideoFullActivity3, (byte) 1)
                    );

                    popupMenu.show();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer boxedValue = this.boxedValue;
        int safe$int = 0;
        // 0xc masks bits 4 and 8, so the first pass after invalidateAll (flags 8) enters here as
        // well.
        long flags = 0xcL & dirtyFlags;
        if (flags != 0L) {
            safe$int = androidx.databinding.ViewDataBinding.safeUnbox(boxedValue);
        }
        // Listeners are installed only on a full pass, since the dispatchers are final and never
        // change.
        if ((dirtyFlags & 8L) != 0L) {
            this.btnCollapse.setOnClickListener(this.listenerCollapse);
            this.btnMore.setOnClickListener(this.listenerMore);
            this.btnShare.setOnClickListener(this.listenerShare);
            this.layoutShareLoading.setOnClickListener(this.listenerShareLayout);
            this.layoutContainer.setOnClickListener(this.listenerContainer);
        }
        if (flags != 0L) {
            this.loadingAdsBinding.getClass();
            // Both Lottie views receive the same unboxed value, 0 when boxedValue is null.
            BindingAdapters.bindLottie(this.lottieAdLoadingTop, safe$int);
            BindingAdapters.bindLottie(this.lottieAdLoadingBottom, safe$int);
        }

        // The included binding then runs any pending work of its own.
        executeBindingsOn(this.loadingAdsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding's flags are non-zero or the included binding
            // reports its own.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingAdsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which also meets the 0xc mask, so the next pass rebinds both the
            // listeners and the Lottie views.
            this.dirtyFlags = 8L;
        }
        // The included binding is invalidated too, so both are fully rebound by the pass that
        // requestRebind schedules.
        this.loadingAdsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        loadingAdsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no binding variables; activity and boxedValue are reached only through their
        // public fields.
        return false;
    }
}
