/*
 * A binder for the music holder. Its constructor looks up the required img_play view and checks
 * that it is an ImageView, but keeps neither result, and then always ends by throwing. unbind does
 * nothing.
 */
package com.jalnorex.slideshow.features.edit.music;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class MusicInDeviceAdapter$MusicHolder_ViewBinding implements Unbinder {
    public MusicInDeviceAdapter$MusicHolder_ViewBinding(MusicInDeviceAdapter$MusicHolder holder, View view) {
        // findRequiredView fails with the given description when img_play is absent, and castView
        // fails when that view is not an ImageView.
        Utils.castView(Utils.findRequiredView(view, R.id.img_play, "field 'btnPlay' and method 'onClick'"), R.id.img_play, "field 'btnPlay'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
