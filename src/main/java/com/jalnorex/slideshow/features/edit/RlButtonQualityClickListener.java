/*
 * Sends debounced clicks on rl_button_quality to EditActivity.onClick, separate from the
 * rl_btn_quality binding though both end in the same activity method.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RlButtonQualityClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public RlButtonQualityClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
