/*
 * An activity that supplies activity_preview_edit_video as its layout to BaseActivity, while its
 * state-change, listener and view setup hooks are empty.
 */
package com.jalnorex.slideshow.features.edit_preview;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.BaseActivity;

public class EditVideoPreviewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_edit_video;
    }

    public void onStateChanged(Object state) {
    }

    public void setupListeners() {
    }

    public void setupViews() {
    }
}
