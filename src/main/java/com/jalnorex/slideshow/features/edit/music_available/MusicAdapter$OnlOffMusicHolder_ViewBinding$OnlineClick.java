/*
 * Debounced click listener for the online-music option, forwarding accepted clicks to the options
 * holder.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicAdapter$OnlOffMusicHolder_ViewBinding$OnlineClick extends DebouncingOnClickListener {
    public final MusicAdapter.OnlOffMusicHolder holder;

    public MusicAdapter$OnlOffMusicHolder_ViewBinding$OnlineClick(MusicAdapter.OnlOffMusicHolder onlOffMusicHolder) {
        super();
        this.holder = onlOffMusicHolder;
    }

    @Override
    public final void doClick(View view) {
        // The holder checks connectivity and a stored preference before this id's branch opens
        // online music.
        this.holder.onClick(view);
    }
}
