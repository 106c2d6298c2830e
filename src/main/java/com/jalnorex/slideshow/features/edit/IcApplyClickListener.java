package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Sends the view on to EditActivity.onClick and keeps the activity referenced.
 */
public final class IcApplyClickListener extends zt {
    public final EditActivity activity;

    public IcApplyClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
