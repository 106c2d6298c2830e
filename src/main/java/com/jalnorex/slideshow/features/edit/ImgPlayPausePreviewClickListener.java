/*
 * Relays debounced clicks on img_play_pause_preview to EditActivity.onClick; it is the last
 * listener EditActivity_ViewBinding attaches in its constructor.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgPlayPausePreviewClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public ImgPlayPausePreviewClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
