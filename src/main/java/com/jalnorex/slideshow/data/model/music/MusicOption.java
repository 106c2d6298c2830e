package com.jalnorex.slideshow.data.model.music;

/** The row of the editor's music list that offers the other sources: online, the device's songs, a video's audio. */
public class MusicOption extends Music {
}
