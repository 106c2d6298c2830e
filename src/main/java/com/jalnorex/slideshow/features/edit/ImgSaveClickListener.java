package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Passes the view to EditActivity.onClick and keeps the activity referenced.
 */
public final class ImgSaveClickListener extends zt {
    public final EditActivity activity;

    public ImgSaveClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
