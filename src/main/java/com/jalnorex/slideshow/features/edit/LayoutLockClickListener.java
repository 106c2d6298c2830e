/*
 * Forwards debounced clicks on layout_lock_click to EditActivity.onClick; a separate
 * LockClickListener serves the distinct lock view the same way.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutLockClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public LayoutLockClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
