/*
 * Holds one device song's fixed name, path and duration, set once by the constructor, together
 * with mutable flags that a row of a list toggles: play, loadingRotate and supported, plus an
 * optional titleTag. The flags start false except supported, which starts true.
 */
package com.jalnorex.slideshow.data.model.music;

/** A song on the device: its name, path and duration in ms, and its row's state. */
public final class MusicInDevice {
    private final String name;
    private final String path;
    private final long duration;
    /**
     * Stays null until setTitleTag is called.
     */
    private String titleTag;
    private boolean play;
    private boolean loadingRotate;
    /**
     * True by default, so a song counts as playable until some caller marks it otherwise.
     */
    private boolean supported = true;

    public MusicInDevice(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public String getTitleTag() {
        return titleTag;
    }

    public void setTitleTag(String titleTag) {
        this.titleTag = titleTag;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public boolean isLoadingRotate() {
        return loadingRotate;
    }

    public void setLoadingRotate(boolean loadingRotate) {
        this.loadingRotate = loadingRotate;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }
}
