/*
 * Forwards a debounced tap on a row's preview image to that row's holder, whose videoSelected
 * checks for an audio track before reporting the selection.
 */
package com.jalnorex.slideshow.features.extract.adapter;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;


public final class ImgPreviewClickListener extends DebouncingOnClickListener {
    public final VideoExtractAdapter.VideoExtractHolder holder;

    public ImgPreviewClickListener(VideoExtractAdapter.VideoExtractHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.videoSelected(view);
    }
}
