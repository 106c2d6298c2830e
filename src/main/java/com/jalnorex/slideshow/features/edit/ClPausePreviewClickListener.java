package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Passes the view unchanged to EditActivity.onClick. The final field keeps the activity reachable.
 */
public final class ClPausePreviewClickListener extends zt {
    public final EditActivity activity;

    public ClPausePreviewClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
