package com.jalnorex.slideshow.data.model.music;

/** Music that has a file to play. */
public interface MusicPlayAble {
    String getPath();
}
