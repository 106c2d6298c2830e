/*
 * Fragment that shows a three-tab category strip above a two-column template grid and reacts to
 * the network, purchases and view-model data. initViews registers with EventBus, binds both
 * adapters, wires click, scroll and layout listeners, and observes the view model. It then starts
 * loading templates for the device language. A tab chosen before the categories are bound is kept
 * in pendingTabIndex and applied once initViews fills them. onResume rechecks connectivity to pick
 * the offline layout. onDestroyView undoes the EventBus registration and drops the adapter and
 * loading dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CategoryAIStudio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AiStudioFragment extends BaseBindingFragment<AiStudioBinding, AiStudioViewModel2> {

    public final CategoryAdapter categoryAdapter;

    /**
     * Returned by getBindingClass, so the base class receives the view model type rather than the
     * binding type.
     */
    public final Class viewModelClass = AiStudioViewModel2.class;

    public List categories = java.util.Collections.emptyList();

    public RecyclerAdapter recyclerAdapter;

    /**
     * Current template entries; onIapBought rebuilds the grid from them, and onResume uses an
     * empty list as the cue to try loading entries.
     */
    public List items = java.util.Collections.emptyList();

    /**
     * Index of the shown tab; while offline, tab 2 is the only one that shows the offline layout.
     */
    public int tabIndex;
    public int columnCount;

    public boolean isLoaded;
    /**
     * Recomputed on every onResume: true while offline, false once connected.
     */
    public boolean isPaused;
    public boolean isLocked;

    public Dialog loadingDialog;

    /**
     * Tab requested by selectCategory while the category list was still empty; initViews applies
     * it and clears it.
     */
    public Integer pendingTabIndex;

    /** Set once the user has done something on this tab. */
    public boolean interacted;

    public final LinkedHashMap viewStates = new LinkedHashMap<>();
    public final LinkedHashMap imageCache = new LinkedHashMap<>();
    /** The inline banners of the template list, by position (BannerSlot). */
    public final LinkedHashMap bannerSlots = new LinkedHashMap<>();

    /**
     * Built once in the constructor; getViewModel resolves it on first use.
     */
    public final LazyValue viewModelLazy;

    public AiStudioFragment() {
        this.columnCount = 4;
        viewModelLazy = new LazyValue(new FragmentAction3(this, (byte) 0));
        categoryAdapter = new CategoryAdapter();
    }

    /**
     * Only indices 0 to 2 are accepted, one per category built in initViews; anything else is
     * ignored. For example, selectCategory(3) does nothing, while selectCategory(1) on tab 0
     * selects it in the adapter and switches the tab.
     */
    public final void selectCategory(int catIndex) {
        boolean valid = false;
        if (catIndex >= 0) {
            if (catIndex < 3) {
                valid = true;
            }
        }
        if (valid) {
            CategoryAdapter catAdapter = categoryAdapter;
            // categories not bound yet: remember the tab and apply it after initViews
            if (catAdapter.categories.size() == 0) {
                this.pendingTabIndex = catIndex;
                return;
            }
            // Choosing the tab already shown is a no-op, so the tab is not switched again.
            if (catIndex != this.tabIndex) {
                catAdapter.select(catIndex);
                MusicListStateHelper.switchTab(this, catIndex);
            }
        }
    }

    /**
     * Reverses initViews: unregistering stops EventBus delivery to a fragment with no view.
     * Nulling recyclerAdapter makes a late onIapBought skip the resubmit. The dialog is dismissed
     * before its reference is dropped, so it is not left showing after the view is gone.
     */
    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        AdListHelper.destroyCachedAds(this);
        this.recyclerAdapter = null;
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.loadingDialog = null;
        super.onDestroyView();
    }

    /**
     * A sticky event posted before registration is still delivered, on the main thread. It is
     * removed once handled, so a later registration does not receive it again.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onIapBought(PurchaseEvent event) {
        AdListHelper.destroyCachedAds(this);
        RecyclerAdapter adapter = this.recyclerAdapter;
        // The adapter is null before initViews creates it and after onDestroyView, so only the
        // cached ads are dropped then.
        if (adapter != null) {
            adapter.submitItems(AdListHelper.buildListItems(this, this.items));
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewAnimHelper.hide(binding.loadingLayout);

        // Offline with nothing loaded, entries are requested anyway so the list can still be
        // filled.
        if (ConnectivityUtils.isConnected(getPermissionHelper().context)) {
            this.isLocked = false;
        } else {
            this.isLocked = true;
            if (this.items.isEmpty()) {
                MusicListStateHelper.tryLoadEntries(this);
            }
        }

        // Offline on tab 2 shows the offline layout; offline on tab 0 or 1, or any tab while
        // connected, hides it.
        if (!ConnectivityUtils.isConnected(getPermissionHelper().context)) {
            boolean isTabGo = this.tabIndex == 2;
            if (isTabGo) {
                ViewAnimHelper.setVisible(binding.offlineLayout);
            } else {
                ViewAnimHelper.hide(binding.offlineLayout);
            }
        } else {
            ViewAnimHelper.hide(binding.offlineLayout);
        }

        AdListHelper.resubmitItems(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ai_studio;
    }

    @Override
    public final Class getBindingClass() {
        return viewModelClass;
    }

    @Override
    public final void initViews() {
        ArrayList cats;
        // Pairs with the unregister in onDestroyView. A waiting sticky purchase event arrives
        // here, before recyclerAdapter exists, so it only drops cached ads.
        EventBus.getDefault().register(this);

        binding.rvCategories.setAdapter(this.categoryAdapter);

        cats = ListUtils3.arrayListOf(new CategoryAIStudio[] {
                new CategoryAIStudio(Objects.requireNonNull(getString(R.string.trending)),
                        true),
                new CategoryAIStudio(Objects.requireNonNull(getString(R.string.ai_video)),
                        false, 2, null),
                new CategoryAIStudio(Objects.requireNonNull(getString(R.string.ai_photo)),
                        false, 2, null)
        });

        // Clearing first keeps a repeated initViews from doubling the categories. The list must be
        // filled before pendingTabIndex is applied, because selectCategory stashes the index again
        // while the list is empty.
        this.categoryAdapter.categories.clear();
        this.categoryAdapter.categories.addAll(cats);
        Integer cat = this.pendingTabIndex;
        if (cat != null) {
            // Cleared before the call, so selectCategory, now seeing three categories, applies the
            // tab instead of storing it again.
            this.pendingTabIndex = null;
            this.selectCategory(cat);
        }

        categoryAdapter.onItemClick = new FragmentListener(this, (byte) 0);

        AiStudioBinding aiBinding = binding;
        RecyclerAdapter adapter = this.recyclerAdapter = new RecyclerAdapter();
        RecyclerView rvTemplates = aiBinding.rvTemplates;
        rvTemplates.setAdapter(adapter);
        rvTemplates.setHasFixedSize(true);
        // Keeps up to six off-screen item views ready for rebinding.
        rvTemplates.setItemViewCacheSize(6);
        FutureUtils.disableItemAnimation(rvTemplates);
        Context context = requireContext();
        // Two columns; GridSpanLookup gets its span sizes from the current adapter.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        RecyclerAdapter current = this.recyclerAdapter;
        if (current != null) manager.setSpanSizeLookup(new GridSpanLookup(current, (byte) 0));
        rvTemplates.setLayoutManager(manager);

        RecyclerAdapter itemAdapter = this.recyclerAdapter;
        if (itemAdapter != null) {
            itemAdapter.primaryCallback = new AiStudioClickHandler(this, (byte) 0);
        }
        if (itemAdapter != null) {
            itemAdapter.clickListener = new FragmentAction3(this, (byte) 2);
        }

        binding.rvTemplates.addOnScrollListener(new ScrollStateListener(this, (byte) 1));
        RecyclerView templateList = binding.rvTemplates;
        // A new layout measures the grid again for the ad interval.
        templateList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> AdListHelper.measureAdInterval(this));

        templateList.addOnChildAttachStateChangeListener(new RecyclerViewAttachListener(templateList, this, (byte) 1));

        MusicListStateHelper.refreshState(this);
        RecyclerAdapter clickAdapter = this.recyclerAdapter;
        if (clickAdapter != null) {
            clickAdapter.secondaryCallback = new AiStudioClickHandler(this, (byte) 1);
        }

        ViewAnimHelper.setClickListener(binding.tvTryAgain, new FragmentListener(this, (byte) 1));

        ViewAnimHelper.setClickListener(binding.tvSettings, new FragmentListener(this, (byte) 2));

        // The view model publishes the selected tab's list in one holder; the listener of that tab
        // shows it.
        getViewModel().getTrendingData().observe(getViewLifecycleOwner(), new TaggedDelegate(new FragmentListener(this, (byte) 3), (byte) 1));
        getViewModel().getTrendingData().observe(getViewLifecycleOwner(), new TaggedDelegate(new FragmentListener(this, (byte) 4), (byte) 1));
        getViewModel().getTrendingData().observe(getViewLifecycleOwner(), new TaggedDelegate(new FragmentListener(this, (byte) 5), (byte) 1));
        getViewModel().getLoadingState().observe(getViewLifecycleOwner(), new TaggedDelegate(new FragmentListener(this, (byte) 6), (byte) 1));
        // A load error shows the retry layout, whose button loads the tab again.
        getViewModel().getErrorState().observe(this.getViewLifecycleOwner(), new TaggedDelegate(error -> {
            if (error != null) {
                ViewAnimHelper.hide(binding.loadingLayout);
                ViewAnimHelper.setVisible(binding.retryLayout);
            }
            return kotlin.Unit.INSTANCE;
        }, (byte) 1));

        // The configuration's first locale decides the path. A two-letter language passes
        // Locale.getDefault's language to loadTemplates, and anything else falls back to "en". For
        // example, a three-letter code such as "fil" loads "en".
        if (getResources().getConfiguration().getLocales().get(0).getLanguage() != null && getResources().getConfiguration().getLocales().get(0).getLanguage().length() != 0 && getResources().getConfiguration().getLocales().get(0).getLanguage().length() == 2) {
            AiStudioViewModel2 viewModel = getViewModel();
            String lang2 = Locale.getDefault().getLanguage();
            viewModel.loadTemplates(lang2);
        } else {
            getViewModel().loadTemplates("en");
        }

        // Zero delay, so the first update is scheduled at once.
        AdListHelper.scheduleUpdate(this, 0L);
        Analytics.log("");
    }

    /**
     * Sets the prefs as the binding state and marks dirty bit 1 under the binding's lock, so the
     * state change is not lost to a concurrent rebind. It then notifies observers and invalidates
     * the binding to force a full rebind.
     */
    @Override
    public final void bindData() {
        AiStudioBinding asb = binding;
        asb.state = getPrefs();
        synchronized (asb) {
            asb.dirtyFlags |= 1L;
        }
        asb.notifyChange();
        asb.invalidateAll();
    }

    public final AiStudioViewModel2 getViewModel() {
        LazyValue viewModelLazy = this.viewModelLazy;
        return (AiStudioViewModel2) viewModelLazy.getValue();
    }

    /** The user did something on this tab. */
    public final void markInteraction() {
        this.interacted = true;
    }
}
