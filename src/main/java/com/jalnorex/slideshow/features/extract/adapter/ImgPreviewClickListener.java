package com.jalnorex.slideshow.features.extract.adapter;

import android.view.View;

import unnamed.BindingClickListener;

/**
 * Forwards preview taps to videoSelected, which checks for an audio track before selecting.
 */
public final class ImgPreviewClickListener extends BindingClickListener {
    public final VideoExtractAdapter.VideoExtractHolder holder;

    public ImgPreviewClickListener(VideoExtractAdapter.VideoExtractHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void handleClick(View view) {
        holder.videoSelected(view);
    }
}
