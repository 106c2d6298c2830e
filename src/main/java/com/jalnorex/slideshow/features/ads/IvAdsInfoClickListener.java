package com.jalnorex.slideshow.features.ads;

import android.view.View;

import unnamed.BoundClickListener;

/**
 * Passes taps on the ads info icon to the owner's shared onClick handler.
 */
public final class IvAdsInfoClickListener extends BoundClickListener {
    public final ViewAdsCrossNative owner;

    public IvAdsInfoClickListener(ViewAdsCrossNative viewAdsCrossNative) {
        owner = viewAdsCrossNative;
    }

    @Override
    public final void doClick(View view) {
        owner.onClick(view);
    }
}
