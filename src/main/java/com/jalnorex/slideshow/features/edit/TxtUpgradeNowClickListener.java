/*
 * Relays debounced clicks on txt_upgrade_now to EditActivity.onClick; the listener is final and
 * holds no state apart from its stored activity.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TxtUpgradeNowClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public TxtUpgradeNowClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
