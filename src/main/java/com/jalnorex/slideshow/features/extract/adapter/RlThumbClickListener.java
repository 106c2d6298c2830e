package com.jalnorex.slideshow.features.extract.adapter;

import android.view.View;

import unnamed.BindingClickListener;

/**
 * Forwards thumbnail taps to videoSelected, which selects without checking for audio.
 */
public final class RlThumbClickListener extends BindingClickListener {
    public final VideoExtractAdapter.VideoExtractHolder holder;

    public RlThumbClickListener(VideoExtractAdapter.VideoExtractHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void handleClick(View view) {
        holder.videoSelected(view);
    }
}
