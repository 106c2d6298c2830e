/*
 * Lets the user reorder the photos picked for a slideshow and returns them. onCreate reads the
 * list from the intent, numbers it, and gives a copy to a three-column grid adapter, with an
 * item-touch helper handling the drags. On done, onClick renumbers the list in its current order,
 * sets it as the RESULT_OK data under the same extra, and finishes. Back finishes with no result.
 */
package com.jalnorex.slideshow.features.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.multi.MultiBannerAd;
import com.jalnorex.slideshow.data.model.Image;

import java.util.ArrayList;

import unnamed.Analytics;
import unnamed.AppSettingManager;
import unnamed.ItemMoveCallback;
import unnamed.MediaUtils;
import unnamed.ReorderImageBinding;

/**
 * Shows the selected photos ("INTENT_SELECTED_PHOTO") in a grid where a long press drags one to a
 * new place (ItemMoveCallback 2); done hands the list back in its new order.
 */
public class ReorderImageActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1002;

    public ArrayList<Image> images;
    public PhotoOrderAdapter imageAdapter;
    public int fromPosition;
    public int toPosition;
    public ReorderImageBinding binding;
    public MultiBannerAd bannerAd;
    public boolean adLoadFailed;
    public final Analytics eventLogger = Analytics.INSTANCE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reorder_image);
        // The content view's first child is the inflated layout's root, which the binding wraps.
        binding = new ReorderImageBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        ButterKnife.bind(this);
        images = getIntent().getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        // A missing extra gives an empty grid, and done then returns an empty list rather than
        // null.
        if (images == null) {
            images = new ArrayList<>();
        }
        // The adapter's copy made below holds these same Image objects, so numbers set here or on
        // done are seen through it too.
        updatePositions(images);
        RecyclerView rcvImage = findViewById(R.id.rcv_image);
        rcvImage.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter keeps its own list, which each drag step brings in line (ItemMoveCallback 2).
        imageAdapter = new PhotoOrderAdapter(this, new ArrayList<>(images), new AppSettingManager(this));
        rcvImage.setAdapter(imageAdapter);
        new ItemTouchHelper(new ItemMoveCallback(this, (byte) 2)).attachToRecyclerView(rcvImage);
        // A free user's inline banner under the grid.
        MediaUtils.setupInlineBanner(this);
    }

    /** Numbers the images 1, 2, 3... in list order. */
    public static void updatePositions(ArrayList<Image> images) {
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setPosition(i + 1);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            Analytics.logEvent("ReOrderScr_XButton_Clicked");
            finish();
        } else if (id == R.id.btn_done) {
            Analytics.logEvent("ReOrderScr_OkButton_Clicked");
            // Drags change the list's order but not the numbers, so the list is renumbered here. A
            // photo dragged from third to first place goes from 3 to 1, and the former first
            // becomes 2.
            updatePositions(images);
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", images);
            // Only done sets RESULT_OK; back finishes without setting a result, so the caller gets
            // RESULT_CANCELED with no data.
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.rcv_image) {
            Analytics.logEvent("ReOrderScr_ClickPhoto_Clicked");
        }
    }
}
