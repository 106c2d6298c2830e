package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Passes the clicked view straight to EditActivity.onClick and holds the activity for its whole
 * lifetime.
 */
public final class RlButtonQualityClickListener extends zt {
    public final EditActivity activity;

    public RlButtonQualityClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
