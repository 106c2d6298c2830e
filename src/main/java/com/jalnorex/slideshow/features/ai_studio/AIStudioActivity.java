package com.jalnorex.slideshow.features.ai_studio;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.libads.multi.MultiBannerAd;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CategoryAIStudio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AIStudioCallback;
import unnamed.AIStudioClickHandler;
import unnamed.AIStudioHelper;
import unnamed.AIStudioListBuilder;
import unnamed.AiStudioBinding;
import unnamed.AiStudioViewModel2;
import unnamed.BaseActivity;
import unnamed.CategoryAdapter;
import unnamed.GridSpanLookup;
import unnamed.ListUtils3;
import unnamed.PermissionManager;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewAttachListener;
import unnamed.ScrollStateListener;
import unnamed.TaggedDelegate;
import unnamed.ViewAnimHelper;

/**
 * The AI studio as a screen of its own (opened where the new main screen is off): the template
 * grid of fragment_ai_studio, with inline ads mixed in by AIStudioListBuilder.
 */
public final class AIStudioActivity extends BaseActivity {

    public RecyclerAdapter adapter;
    public List items = new ArrayList<>();
    /** Loaded native ads by list position; AIStudioListBuilder.destroyAds clears them. */
    public final LinkedHashMap loadedAds = new LinkedHashMap<>();
    /** Inline banner holders that AdLoadTask loads one by one. */
    public final LinkedHashMap adHolders = new LinkedHashMap<>();
    public MultiBannerAd bannerAd;
    /** The category tab: 0 trending, 1 AI video, 2 AI photo (offline, 2 shows the offline layout instead of the footer row). */
    public int tabType;
    /** The templates kept on the device (MusicCatalog), listed before the server's. */
    public List cachedItems = new ArrayList<>();
    /** The grid's scroll state by tab, put back when that tab's list comes in again. */
    public final LinkedHashMap savedStates = new LinkedHashMap<>();
    public final CategoryAdapter tabSelector = new CategoryAdapter();
    /** Set when a load fell short or came while offline; a list that comes in online clears it. */
    public boolean needsRefresh;
    public AiStudioViewModel2 viewModel;
    /** The paywall; back from it, the tab loads again (a purchase takes the ads away). */
    public final ActivityResultLauncher<Intent> iapLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> reload());
    public int adInterval;
    public boolean adIntervalReady;
    public boolean delayedStartScheduled;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ai_studio;
    }

    /** The connectivity checks read its context. */
    public final PermissionManager getDependencies() {
        return getPurchaseHelper();
    }

    public final Context getAppContext() {
        return getApplicationContext();
    }

    public final boolean isPremium() {
        return isPurchased();
    }

    public final boolean canLoadAds() {
        return isActivityAlive() && !isPremium();
    }

    /** Loads the selected tab again. */
    public final void reload() {
        AIStudioHelper.updateTab(this, tabType);
    }

    @Override
    public void onSetup() {
        AiStudioBinding binding = (AiStudioBinding) getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        adapter = new RecyclerAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridSpanLookup(adapter, (byte) 0));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.secondaryCallback = new AIStudioClickHandler(this, (byte) 1);
        recyclerView.addOnScrollListener(new ScrollStateListener(this, (byte) 0));
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerViewAttachListener(recyclerView, this, (byte) 0));
        AIStudioListBuilder.reloadItems(this);
        tabSelector.categories.addAll(ListUtils3.arrayListOf(new CategoryAIStudio[] {
                new CategoryAIStudio(getString(R.string.trending), true),
                new CategoryAIStudio(getString(R.string.ai_video), false, 2, null),
                new CategoryAIStudio(getString(R.string.ai_photo), false, 2, null)}));
        binding.rvCategories.setAdapter(tabSelector);
        tabSelector.onItemClick = new AIStudioCallback(this, (byte) 4)::invoke;
        ViewAnimHelper.setClickListener(binding.tvSettings, new AIStudioCallback(this, (byte) 7)::invoke);
        ViewAnimHelper.setClickListener(binding.tvTryAgain, new AIStudioCallback(this, (byte) 8)::invoke);
        // The templates come from the server through the studio tab's view model.
        viewModel = new ViewModelProvider(this).get(AiStudioViewModel2.class);
        viewModel.getTrendingData().observe(this, new TaggedDelegate(new AIStudioCallback(this, (byte) 0)::invoke, (byte) 1));
        viewModel.getLoadingState().observe(this, new TaggedDelegate(new AIStudioCallback(this, (byte) 1)::invoke, (byte) 1));
        viewModel.getErrorState().observe(this, new TaggedDelegate(new AIStudioCallback(this, (byte) 2)::invoke, (byte) 1));
        viewModel.getFlagState().observe(this, new TaggedDelegate(new AIStudioCallback(this, (byte) 3)::invoke, (byte) 1));
        viewModel.loadTemplates(Locale.getDefault().getLanguage());
    }

    @Override
    public void onDestroy() {
        AIStudioListBuilder.destroyAds(this);
        super.onDestroy();
    }
}
