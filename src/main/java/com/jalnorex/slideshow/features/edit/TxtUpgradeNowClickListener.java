package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Sends the view on to EditActivity.onClick. The activity stays referenced as long as this
 * listener does.
 */
public final class TxtUpgradeNowClickListener extends zt {
    public final EditActivity activity;

    public TxtUpgradeNowClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
