/*
 * Relays clicks on cl_pause_preview to EditActivity.onClick with the clicked view as the only
 * argument, after the debouncing base class filters repeats.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClPausePreviewClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public ClPausePreviewClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
