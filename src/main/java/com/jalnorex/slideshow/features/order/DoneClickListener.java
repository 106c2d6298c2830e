/*
 * Forwards each onSingleClick view to ReorderImageActivity.onClick;
 * ReorderImageActivity_ViewBinding attaches it to btn_done, which onClick then receives.
 */
package com.jalnorex.slideshow.features.order;

import android.view.View;

import unnamed.SingleClickListener;

public final class DoneClickListener extends SingleClickListener {
    public final ReorderImageActivity activity;


    public DoneClickListener(ReorderImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        this.activity.onClick(view);
    }
}
