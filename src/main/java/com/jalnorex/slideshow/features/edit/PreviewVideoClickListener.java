/*
 * Passes debounced clicks on preview_video_view to EditActivity.onClick with the view as the sole
 * argument, after ButterKnife's base class filters quick repeats.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PreviewVideoClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public PreviewVideoClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
