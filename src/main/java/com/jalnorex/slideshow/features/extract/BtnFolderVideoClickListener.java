package com.jalnorex.slideshow.features.extract;

import android.view.View;

import unnamed.BindingClickListener;

/**
 * Forwards clicks on the folder button to the activity's shared onCLick handler.
 */
public final class BtnFolderVideoClickListener extends BindingClickListener {
    public final ListVideoExtractActivity activity;

    public BtnFolderVideoClickListener(ListVideoExtractActivity listVideoExtractActivity) {
        this.activity = listVideoExtractActivity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onCLick(view);
    }
}
