package com.jalnorex.slideshow.features.for_you_detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BaseActivity;
import unnamed.CreateForYouDetailsBinding;
import unnamed.DispatchLambda2;
import unnamed.ForYouState;
import unnamed.SlideshowRenderer;

/**
 * The "create for you" suggestions in full screen: the home screen opens it with the list
 * ("extra_items") and the id of the one to show first ("extra_selected_id"); a tap on the list
 * shows another, and auto-play walks through the ones not shown yet.
 */
public final class CreateForYouDetailsActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /** Set while auto-play walks the list; started and prepared once the preview runs. */
    public boolean autoPlaying;
    public boolean started;
    public boolean prepared;

    private final ForYouState viewModel = new ForYouState(new DispatchLambda2(this, (byte) 2));
    private SlideshowRenderer renderer;
    /** The renderer's first drawn frame: the preview has started. */
    public final Function0 rendererListener = () -> {
        started = true;
        return Unit.INSTANCE;
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_for_you_details;
    }

    @Override
    public final void onSetup() {
        super.onSetup();
        ArrayList items = getIntent().getParcelableArrayListExtra("extra_items");
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        CreateForYouDetailsBinding binding = (CreateForYouDetailsBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(viewModel);
        viewModel.load(getIntent().getStringExtra("extra_selected_id"), items);
        showItem((CreateForYouItem) viewModel.items.get(viewModel.getSelectedIndex()));
        autoPlaying = true;
    }

    public final ForYouState getViewModel() {
        return viewModel;
    }

    public final SlideshowRenderer getRenderer() {
        if (renderer == null) {
            renderer = new SlideshowRenderer(this, getPrefs());
        }
        return renderer;
    }

    /** Shows the item's first photo and builds the preview's timeline from its photos. */
    public final void showItem(CreateForYouItem item) {
        CreateForYouDetailsBinding binding = (CreateForYouDetailsBinding) getBinding();
        if (item.getImagePaths().isEmpty()) {
            return;
        }
        Glide.with(this).load(item.getImagePaths().get(0)).into(binding.previewImage);
        SlideshowRenderer.rebuildTimelineDefault(getRenderer(), item.getImagePaths());
        prepared = true;
        started = true;
    }

    /** Auto-play's step to the next suggestion. */
    public final void showSlide(CreateForYouItem item) {
        showItem(item);
    }

    @Override
    public void onDestroy() {
        if (renderer != null) {
            renderer.releaseBitmaps();
        }
        super.onDestroy();
    }
}
