/*
 * Click listener for a music row's txt_add view; clicks that the debouncing base class passes on
 * go to the same holder onClick that handles row clicks.
 */
package com.jalnorex.slideshow.features.music.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class YourMusicAdapter$MusicHolder_ViewBinding$TxtAddClickListener
        extends DebouncingOnClickListener {

    public final YourMusicAdapter.MusicHolder holder;

    public YourMusicAdapter$MusicHolder_ViewBinding$TxtAddClickListener(YourMusicAdapter.MusicHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onClick(view);
    }
}
