/*
 * Forwards a tap on the back button to the activity's shared onCLick, passing the tapped view; the
 * butterknife base class filters rapid repeat taps first.
 */
package com.jalnorex.slideshow.features.extract;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;


public final class BtnBackClickListener extends DebouncingOnClickListener {
    public final ListVideoExtractActivity activity;

    public BtnBackClickListener(ListVideoExtractActivity listVideoExtractActivity) {
        this.activity = listVideoExtractActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onCLick(view);
    }
}
