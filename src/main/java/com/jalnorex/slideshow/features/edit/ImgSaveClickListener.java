/*
 * Sends debounced clicks on imgSave to EditActivity.onClick; EditActivity_ViewBinding attaches
 * this listener first, before any other edit-screen view.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgSaveClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public ImgSaveClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
