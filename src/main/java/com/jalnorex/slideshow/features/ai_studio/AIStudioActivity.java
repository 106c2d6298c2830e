package com.jalnorex.slideshow.features.ai_studio;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.libads.multi.MultiBannerAd;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AIStudioClickHandler;
import unnamed.AIStudioListBuilder;
import unnamed.AiStudioBinding;
import unnamed.AiStudioViewModel2;
import unnamed.BaseActivity;
import unnamed.GridSpanLookup;
import unnamed.PermissionManager;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewAttachListener;
import unnamed.ScrollStateListener;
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
    /** 2 hides the offline footer. */
    public int displayMode;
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

    @Override
    public void onSetup() {
        RecyclerView recyclerView = ((AiStudioBinding) getBinding()).recyclerView;
        adapter = new RecyclerAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridSpanLookup(adapter, (byte) 0));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.secondaryCallback = new AIStudioClickHandler(this, (byte) 1);
        recyclerView.addOnScrollListener(new ScrollStateListener(this, (byte) 0));
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerViewAttachListener(recyclerView, this, (byte) 0));
        AIStudioListBuilder.reloadItems(this);
        // The templates come from the server through the studio tab's view model.
        AiStudioViewModel2 viewModel = new ViewModelProvider(this).get(AiStudioViewModel2.class);
        viewModel.getTrendingData().observe(this, templates -> {
            items = templates;
            AIStudioListBuilder.reloadItems(this);
            ViewAnimHelper.setVisible(recyclerView);
        });
        viewModel.loadTemplates(Locale.getDefault().getLanguage());
    }

    @Override
    public void onDestroy() {
        AIStudioListBuilder.destroyAds(this);
        super.onDestroy();
    }
}
