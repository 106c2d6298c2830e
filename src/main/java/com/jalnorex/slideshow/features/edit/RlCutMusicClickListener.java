/*
 * Forwards debounced clicks on rl_cut_music to EditActivity.onClick, passing the view along so the
 * activity sees which control was tapped.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RlCutMusicClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public RlCutMusicClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
