/*
 * Forwards a debounced click to PreviewActivity.onClick with the tapped view; the preview binding
 * attaches it to the loading overlay.
 */
package com.jalnorex.slideshow.features.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoadingClickListener extends DebouncingOnClickListener {
    public final PreviewActivity activity;

    public LoadingClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
