/*
 * Forwards debounced clicks on txt_cancel to EditActivity.onClick, keeping only the activity
 * reference given when EditActivity_ViewBinding builds it.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TxtCancelClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public TxtCancelClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
