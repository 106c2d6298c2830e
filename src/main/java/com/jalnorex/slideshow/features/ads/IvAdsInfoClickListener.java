/*
 * Forwards clicks on the ads-info icon to the owning ViewAdsCrossNative's onClick; the ButterKnife
 * debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.jalnorex.slideshow.features.ads;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IvAdsInfoClickListener extends DebouncingOnClickListener {
    public final ViewAdsCrossNative owner;

    public IvAdsInfoClickListener(ViewAdsCrossNative viewAdsCrossNative) {
        owner = viewAdsCrossNative;
    }

    @Override
    public final void doClick(View view) {
        owner.onClick(view);
    }
}
