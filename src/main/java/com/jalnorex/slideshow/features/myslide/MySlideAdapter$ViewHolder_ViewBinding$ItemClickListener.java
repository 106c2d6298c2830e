/*
 * Set by MySlideAdapter$ViewHolder_ViewBinding on the layout_slide_item view; the holder's
 * ItemClick then applies its own position check before acting.
 */
package com.jalnorex.slideshow.features.myslide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps on layout_slide_item to ViewHolder.ItemClick, debounced by DebouncingOnClickListener.
 */
public final class MySlideAdapter$ViewHolder_ViewBinding$ItemClickListener extends DebouncingOnClickListener {
    public final MySlideAdapter.ViewHolder holder;

    public MySlideAdapter$ViewHolder_ViewBinding$ItemClickListener(MySlideAdapter.ViewHolder viewHolder) {
        super();
        this.holder = viewHolder;
    }

    @Override
    public final void doClick(View view) {
        // The view argument is dropped; ItemClick finds the item from the holder's adapter
        // position instead.
        this.holder.ItemClick();
    }
}
