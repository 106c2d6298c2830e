/*
 * Forwards a debounced tap on the video viewing layout to the activity's shared onCLick, passing
 * the tapped view so the handler receives the actual source.
 */
package com.jalnorex.slideshow.features.extract;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;


public final class LayoutViewVideoClickListener extends DebouncingOnClickListener {
    public final ListVideoExtractActivity activity;

    public LayoutViewVideoClickListener(ListVideoExtractActivity listVideoExtractActivity) {
        this.activity = listVideoExtractActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onCLick(view);
    }
}
