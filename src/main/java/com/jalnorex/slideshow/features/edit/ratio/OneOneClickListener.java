/*
 * Click listener that the OneOneViewHolder binding sets on imgRatio. DebouncingOnClickListener
 * drops rapid repeat clicks, and each click it lets through calls the holder's onClick.
 */
package com.jalnorex.slideshow.features.edit.ratio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OneOneClickListener extends DebouncingOnClickListener {
    public final RatioAdapter.OneOneViewHolder holder;

    public OneOneClickListener(RatioAdapter.OneOneViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onClick();
    }
}
