/*
 * Relays debounced clicks on rl_btn_quality to EditActivity.onClick; rl_button_quality is a
 * different id, bound through RlButtonQualityClickListener to the same method.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RlBtnQualityClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public RlBtnQualityClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
