package com.jalnorex.slideshow.features.extract;

import android.view.View;

import unnamed.BindingClickListener;

/**
 * Forwards clicks on the top layout to the activity's shared onCLick handler.
 */
public final class LayoutTopClickListener extends BindingClickListener {
    public final ListVideoExtractActivity activity;

    public LayoutTopClickListener(ListVideoExtractActivity listVideoExtractActivity) {
        this.activity = listVideoExtractActivity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onCLick(view);
    }
}
