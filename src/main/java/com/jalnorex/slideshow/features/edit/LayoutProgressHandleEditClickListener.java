/*
 * Relays debounced clicks on layout_progress_handle_edit to EditActivity.onClick, so a tap there
 * reaches the activity through the same method as every other bound control.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutProgressHandleEditClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public LayoutProgressHandleEditClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
