/*
 * Forwards debounced clicks on rl_add_more_photo to EditActivity.onClick; like the other edit
 * listeners it adds no logic of its own.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RlAddMorePhotoClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public RlAddMorePhotoClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
