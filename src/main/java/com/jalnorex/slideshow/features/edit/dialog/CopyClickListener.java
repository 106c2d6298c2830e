/*
 * Debounced listener that the dialog's view binding attaches to the copy view; it passes the
 * clicked view to the same LicenseMusicDialog.onClick that handles close.
 */
package com.jalnorex.slideshow.features.edit.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CopyClickListener extends DebouncingOnClickListener {
    public final LicenseMusicDialog target;

    public CopyClickListener(LicenseMusicDialog target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
