/*
 * Debounced click listener for the no-music row that calls the holder's argument-free onClick.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicAdapter$NoMusicViewHolder_ViewBinding$ChooseClick extends DebouncingOnClickListener {
    public final MusicAdapter.NoMusicViewHolder holder;

    public MusicAdapter$NoMusicViewHolder_ViewBinding$ChooseClick(MusicAdapter.NoMusicViewHolder noMusicViewHolder) {
        super();
        this.holder = noMusicViewHolder;
    }

    @Override
    public void doClick(View view) {
        onViewClick(view);
    }

    public final void onViewClick(View view) {
        // The view is dropped here because the no-music holder handles a single clickable target.
        this.holder.onClick();
    }
}
