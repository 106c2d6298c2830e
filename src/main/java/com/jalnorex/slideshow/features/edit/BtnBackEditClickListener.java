/*
 * Hands clicks on the btn_back_edit view, where EditActivity_ViewBinding attaches it, to
 * EditActivity.onClick once the debouncing base class lets them through.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnBackEditClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public BtnBackEditClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
