package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Forwards the clicked view to EditActivity.onClick and keeps the activity referenced.
 */
public final class LayoutLockClickListener extends zt {
    public final EditActivity activity;

    public LayoutLockClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
