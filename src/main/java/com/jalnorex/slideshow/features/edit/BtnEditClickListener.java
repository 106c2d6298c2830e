package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Sends the view on to EditActivity.onClick and holds the activity strongly.
 */
public final class BtnEditClickListener extends zt {
    public final EditActivity activity;

    public BtnEditClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
