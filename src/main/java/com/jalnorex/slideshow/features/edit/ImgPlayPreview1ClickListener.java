/*
 * Forwards debounced clicks on img_play_preview_1 to EditActivity.onClick, holding a final
 * reference to the activity for the lifetime of the listener.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgPlayPreview1ClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public ImgPlayPreview1ClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
