package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Forwards the clicked view to EditActivity.onClick and holds the activity strongly.
 */
public final class LayoutCutClickListener extends zt {
    public final EditActivity activity;

    public LayoutCutClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
