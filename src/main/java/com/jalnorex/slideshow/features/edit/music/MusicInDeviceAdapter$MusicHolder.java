/*
 * A RecyclerView view holder whose only constructor is protected and hands a null item view to the
 * superclass.
 */
package com.jalnorex.slideshow.features.edit.music;

import androidx.recyclerview.widget.RecyclerView;

public class MusicInDeviceAdapter$MusicHolder extends RecyclerView.ViewHolder {
    protected MusicInDeviceAdapter$MusicHolder() {
        super(null);
    }
}
