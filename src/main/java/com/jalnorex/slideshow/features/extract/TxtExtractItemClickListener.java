package com.jalnorex.slideshow.features.extract;

import android.view.View;

import unnamed.BindingClickListener;

/**
 * Forwards clicks on the item extract text to the activity's shared onCLick handler.
 */
public final class TxtExtractItemClickListener extends BindingClickListener {
    public final ListVideoExtractActivity activity;

    public TxtExtractItemClickListener(ListVideoExtractActivity listVideoExtractActivity) {
        this.activity = listVideoExtractActivity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onCLick(view);
    }
}
