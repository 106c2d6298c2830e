/*
 * Debounced click listener created by the online-music binding; unlike its siblings it is built
 * without any holder.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MusicAdapter$OnlineMusicHolder_ViewBinding$OnlineListClick extends DebouncingOnClickListener {
    @Override
    public final void doClick(View view) {
        throw null;
    }
}
