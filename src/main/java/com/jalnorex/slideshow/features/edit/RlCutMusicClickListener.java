package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Forwards the view to EditActivity.onClick and holds the activity for its whole lifetime.
 */
public final class RlCutMusicClickListener extends zt {
    public final EditActivity activity;

    public RlCutMusicClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
