/*
 * Routes debounced clicks on ic_play_pause_music_cut to EditActivity.onClick; the listener keeps
 * no state beyond the activity reference it was built with.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IcPlayPauseMusicCutClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public IcPlayPauseMusicCutClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
