/*
 * Debounced click listener for the choose-your-music option, handing accepted clicks to the
 * options holder.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicAdapter$OnlOffMusicHolder_ViewBinding$ChooseClick extends DebouncingOnClickListener {
    public final MusicAdapter.OnlOffMusicHolder holder;

    public MusicAdapter$OnlOffMusicHolder_ViewBinding$ChooseClick(MusicAdapter.OnlOffMusicHolder onlOffMusicHolder) {
        super();
        this.holder = onlOffMusicHolder;
    }

    @Override
    public final void doClick(View view) {
        // The holder matches this view's id to run its permission check before opening device
        // music.
        this.holder.onClick(view);
    }
}
