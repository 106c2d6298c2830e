/*
 * Sends each debounced click on ic_apply to EditActivity.onClick, passing the view through so the
 * activity can tell which control fired.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IcApplyClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public IcApplyClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
