/*
 * Forwards a tap on a row's txt_add button to that row's MusicHolder.onClick, with ButterKnife's
 * debouncing dropping rapid repeat taps.
 */
package com.jalnorex.slideshow.features.edit.your_music;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TxtAddClickListener extends DebouncingOnClickListener {
    public final YourMusicAdapter.MusicHolder target;

    public TxtAddClickListener(YourMusicAdapter.MusicHolder musicHolder) {
        this.target = musicHolder;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
