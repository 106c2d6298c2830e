/*
 * Forwards debounced clicks on layout_warring to EditActivity.onClick; txt_warning_next_edit has
 * its own listener class that calls the same method.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutWarringClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public LayoutWarringClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
