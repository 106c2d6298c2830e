/*
 * Shows the image paths passed as a string list extra. The paths are held in imagePaths, and a
 * horizontal RecyclerView with PreviewImageAdapter shows them as thumbnails. PreviewImageUtils
 * opens the large view on the first path. Back goes through PreviewImageUtils.relaunch instead of
 * finish.
 */
package com.jalnorex.slideshow.features.preview_image;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;

import unnamed.ActionHandler3;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.PrefsStore;
import unnamed.PreviewImageAdapter;
import unnamed.PreviewImageBinding;
import unnamed.PreviewImageUtils;
import unnamed.ViewAnimHelper;

/**
 * Shows finished AI photos (EXTRA_IMAGE_PATHS): the current one large, all of them as thumbnails
 * below; the more button opens the report menu, back returns to the main screen.
 */
public final class PreviewImageActivity extends BaseActivity {
    public static int zeroValue;

    /**
     * Starts empty, so a missing extra leaves an empty list rather than null for any code that
     * reads it.
     */
    public ArrayList imagePaths = new ArrayList();
    public int currentIndex;
    public boolean selectionMode;
    public PreviewImageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    /** The preferences that tell which main screen this one returns to. */
    public final PrefsStore getLaunchSource() {
        return getPrefs();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        if (binding == null) {
            return;
        }
        Analytics.logEvent("AISuccessScr_Image_Show");
        ArrayList<String> paths = getIntent().getStringArrayListExtra("EXTRA_IMAGE_PATHS");
        if (paths != null) {
            // Only a non-null extra replaces the default list.
            imagePaths = paths;
        }
        PreviewImageBinding views = (PreviewImageBinding) getBinding();
        adapter = new PreviewImageAdapter(this);
        RecyclerView thumbnails = views.getRoot().findViewById(R.id.rcvImage);
        // Horizontal and not reversed, so the first path is the leftmost thumbnail.
        thumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbnails.setAdapter(adapter);
        views.getRoot().findViewById(R.id.btn_back).setOnClickListener(v -> PreviewImageUtils.relaunch(this));
        ViewAnimHelper.setClickListener(views.btnMore, new ActionHandler3(this, views, (byte) 6));
        // Index 0 is the first path of the list.
        PreviewImageUtils.onShowPreview(this, 0);
    }
}
