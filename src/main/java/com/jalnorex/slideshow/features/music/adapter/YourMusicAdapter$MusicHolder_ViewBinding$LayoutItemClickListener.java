/*
 * Click listener for a music row's layout_item view; it forwards each click that the debouncing
 * base class lets through to the holder's onClick handler.
 */
package com.jalnorex.slideshow.features.music.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class YourMusicAdapter$MusicHolder_ViewBinding$LayoutItemClickListener
        extends DebouncingOnClickListener {

    public final YourMusicAdapter.MusicHolder holder;

    public YourMusicAdapter$MusicHolder_ViewBinding$LayoutItemClickListener(YourMusicAdapter.MusicHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onClick(view);
    }
}
