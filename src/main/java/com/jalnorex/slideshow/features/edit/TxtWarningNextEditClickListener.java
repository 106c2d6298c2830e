package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Forwards the view unchanged to EditActivity.onClick. The final field holds the activity for its
 * lifetime.
 */
public final class TxtWarningNextEditClickListener extends zt {
    public final EditActivity activity;

    public TxtWarningNextEditClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
