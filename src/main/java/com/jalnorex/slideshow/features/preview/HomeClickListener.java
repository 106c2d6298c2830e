package com.jalnorex.slideshow.features.preview;

import android.view.View;

import unnamed.ViewClickListener;

/**
 * Passes a click on btnHome through to PreviewActivity.onClick unchanged.
 */
public final class HomeClickListener extends ViewClickListener {
    public final PreviewActivity activity;

    public HomeClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
