package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Forwards the view unchanged to EditActivity.onClick and keeps a strong reference to the
 * activity.
 */
public final class RlBtnQualityClickListener extends zt {
    public final EditActivity activity;

    public RlBtnQualityClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
