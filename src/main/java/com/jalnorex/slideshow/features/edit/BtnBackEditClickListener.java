package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Passes the clicked view straight to EditActivity.onClick and keeps the activity referenced.
 */
public final class BtnBackEditClickListener extends zt {
    public final EditActivity activity;

    public BtnBackEditClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
