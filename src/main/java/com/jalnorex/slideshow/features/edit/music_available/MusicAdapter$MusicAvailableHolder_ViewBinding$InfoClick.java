/*
 * Debounced click listener for an available-music row's info icon; accepted clicks go straight to
 * the holder.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicAdapter$MusicAvailableHolder_ViewBinding$InfoClick extends DebouncingOnClickListener {
    public final MusicAdapter.MusicAvailableHolder holder;

    public MusicAdapter$MusicAvailableHolder_ViewBinding$InfoClick(MusicAdapter.MusicAvailableHolder musicAvailableHolder) {
        super();
        this.holder = musicAvailableHolder;
    }

    @Override
    public final void doClick(View view) {
        // The holder picks its info-dialog branch from the view's id, so the view must be
        // forwarded.
        this.holder.onClick(view);
    }
}
