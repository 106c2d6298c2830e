package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import unnamed.ViewClickListener;

public final class MusicAdapter$OnlineMusicHolder_ViewBinding$OnlineListClick extends ViewClickListener {
    @Override
    public final void onViewClick(View view) {
        throw null;
    }
}
