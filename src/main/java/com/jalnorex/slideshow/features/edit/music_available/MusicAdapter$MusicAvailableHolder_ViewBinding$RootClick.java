/*
 * Debounced click listener for the whole available-music row, forwarding accepted clicks to the
 * row holder.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicAdapter$MusicAvailableHolder_ViewBinding$RootClick extends DebouncingOnClickListener {
    public final MusicAdapter.MusicAvailableHolder holder;

    public MusicAdapter$MusicAvailableHolder_ViewBinding$RootClick(MusicAdapter.MusicAvailableHolder musicAvailableHolder) {
        super();
        this.holder = musicAvailableHolder;
    }

    @Override
    public final void doClick(View view) {
        onViewClick(view);
    }

    public final void onViewClick(View view) {
        // A row click matches none of the icon ids in the holder's onClick, so it takes the
        // select-this-row branch.
        this.holder.onClick(view);
    }
}
