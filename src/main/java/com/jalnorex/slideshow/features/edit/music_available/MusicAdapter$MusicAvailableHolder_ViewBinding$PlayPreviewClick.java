/*
 * Debounced click listener for the play-preview icon of an available-music row, delegating to its
 * holder.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicAdapter$MusicAvailableHolder_ViewBinding$PlayPreviewClick extends DebouncingOnClickListener {
    public final MusicAdapter.MusicAvailableHolder holder;

    public MusicAdapter$MusicAvailableHolder_ViewBinding$PlayPreviewClick(MusicAdapter.MusicAvailableHolder musicAvailableHolder) {
        super();
        this.holder = musicAvailableHolder;
    }

    @Override
    public final void doClick(View view) {
        // Passing the view lets the holder's onClick reach its play-preview branch by id.
        this.holder.onClick(view);
    }
}
