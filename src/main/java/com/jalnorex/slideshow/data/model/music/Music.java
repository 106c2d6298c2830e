package com.jalnorex.slideshow.data.model.music;

/** A row of a music list: whether it is chosen and whether it plays. */
public abstract class Music {
    private boolean selected;
    private boolean playing;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /** The title the list shows; null for a row that is no song. */
    public String getName() {
        return null;
    }

    /** The licence note of the song, or null when it has none. */
    public String getInfoLicense() {
        return null;
    }
}
