package com.jalnorex.slideshow.features.edit_preview;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.BaseActivity;
import unnamed.ViewState;

/**
 * Shows activity_preview_edit_video; state changes, listeners and view setup are all no-ops.
 */
public class EditVideoPreviewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_edit_video;
    }

    @Override
    public void onStateChanged(ViewState state) {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupViews() {
    }
}
