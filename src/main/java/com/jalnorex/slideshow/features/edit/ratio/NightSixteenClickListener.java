/*
 * Click listener that the NightSixteenViewHolder binding sets on imgRatio.
 * DebouncingOnClickListener drops rapid repeat clicks, and each click it lets through calls the
 * holder's onClick.
 */
package com.jalnorex.slideshow.features.edit.ratio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NightSixteenClickListener extends DebouncingOnClickListener {
    public final RatioAdapter.NightSixteenViewHolder holder;

    public NightSixteenClickListener(RatioAdapter.NightSixteenViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onClick();
    }
}
