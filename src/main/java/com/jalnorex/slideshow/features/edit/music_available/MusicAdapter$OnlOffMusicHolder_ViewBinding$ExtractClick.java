/*
 * Debounced click listener for the extract-from-video option that forwards to the options holder
 * through onViewClick.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicAdapter$OnlOffMusicHolder_ViewBinding$ExtractClick extends DebouncingOnClickListener {
    public final MusicAdapter.OnlOffMusicHolder holder;

    public MusicAdapter$OnlOffMusicHolder_ViewBinding$ExtractClick(MusicAdapter.OnlOffMusicHolder onlOffMusicHolder) {
        super();
        this.holder = onlOffMusicHolder;
    }

    @Override
    public final void doClick(View view) {
        onViewClick(view);
    }

    public final void onViewClick(View view) {
        // The view id sends the holder into its branch that leaves the editor for the video list.
        this.holder.onClick(view);
    }
}
