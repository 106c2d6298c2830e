/*
 * Forwards clicks from the btn_edit view to EditActivity.onClick unchanged, after ButterKnife's
 * debouncing base class drops taps that arrive too quickly.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnEditClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public BtnEditClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
