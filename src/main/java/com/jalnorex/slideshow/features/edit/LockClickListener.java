/*
 * Sends debounced clicks on the lock view to EditActivity.onClick; layout_lock_click is bound
 * separately, through LayoutLockClickListener, to that same method.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LockClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public LockClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
