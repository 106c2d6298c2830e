/*
 * Debounced listener that the dialog's view binding attaches to the close view; it passes the
 * clicked view to LicenseMusicDialog.onClick, which branches on the view's id.
 */
package com.jalnorex.slideshow.features.edit.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final LicenseMusicDialog target;

    public CloseClickListener(LicenseMusicDialog target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
