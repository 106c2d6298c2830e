/*
 * Sends debounced clicks on txt_warning_next_edit to EditActivity.onClick, the same entry point
 * layout_warring uses through LayoutWarringClickListener.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TxtWarningNextEditClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public TxtWarningNextEditClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
