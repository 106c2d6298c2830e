/*
 * Forwards a debounced tap on a row's thumbnail area to its holder's videoSelected, which reports
 * the selection without the audio check that preview taps get.
 */
package com.jalnorex.slideshow.features.extract.adapter;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;


public final class RlThumbClickListener extends DebouncingOnClickListener {
    public final VideoExtractAdapter.VideoExtractHolder holder;

    public RlThumbClickListener(VideoExtractAdapter.VideoExtractHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.videoSelected(view);
    }
}
