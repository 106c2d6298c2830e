package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Forwards the clicked view to EditActivity.onClick and keeps the activity strongly referenced by
 * its field.
 */
public final class ImgPlayPreview1ClickListener extends zt {
    public final EditActivity activity;

    public ImgPlayPreview1ClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
