/*
 * Debounced click listener for an available-music row's cut icon, forwarding each accepted click
 * to its holder.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicAdapter$MusicAvailableHolder_ViewBinding$CutClick extends DebouncingOnClickListener {
    public final MusicAdapter.MusicAvailableHolder holder;

    public MusicAdapter$MusicAvailableHolder_ViewBinding$CutClick(MusicAdapter.MusicAvailableHolder musicAvailableHolder) {
        super();
        this.holder = musicAvailableHolder;
    }

    @Override
    public void doClick(View view) {
        onViewClick(view);
    }

    public final void onViewClick(View view) {
        // The clicked view is passed on so the holder's onClick can branch on its id.
        this.holder.onClick(view);
    }
}
