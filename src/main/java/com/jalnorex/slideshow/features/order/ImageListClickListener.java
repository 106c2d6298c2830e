/*
 * Passes each onSingleClick view on to ReorderImageActivity.onClick;
 * ReorderImageActivity_ViewBinding attaches it to rcv_image, the view onClick receives.
 */
package com.jalnorex.slideshow.features.order;

import android.view.View;

import unnamed.SingleClickListener;

public final class ImageListClickListener extends SingleClickListener {
    public final ReorderImageActivity activity;


    public ImageListClickListener(ReorderImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        this.activity.onClick(view);
    }
}
