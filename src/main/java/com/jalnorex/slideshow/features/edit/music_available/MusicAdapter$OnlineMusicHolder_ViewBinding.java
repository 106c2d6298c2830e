/*
 * Registers a click listener on the online-music list view and keeps that view so unbind can
 * detach it; no holder field is assigned.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class MusicAdapter$OnlineMusicHolder_ViewBinding implements Unbinder {
    public final View onlineListView;

    public void a() {
    }

    @Override
    public void unbind() {
        this.onlineListView.setOnClickListener(null);
    }

    public MusicAdapter$OnlineMusicHolder_ViewBinding(MusicAdapter.OnlineMusicHolder onlineMusicHolder, View view) {
        // The description mentions only a method, since this view is a click target and never
        // stored in the holder.
        View onlineList = Utils.findRequiredView(view, R.id.ll_online_music, "method 'onClick'");
        this.onlineListView = onlineList;
        onlineList.setOnClickListener(new MusicAdapter$OnlineMusicHolder_ViewBinding$OnlineListClick());
    }
}
