package com.jalnorex.slideshow.data.model;

/** An export quality of the quality panel: frame rate and height; the high ones are pro. */
public class QualityObj {
    private final int fps;
    private final int quality;
    private final boolean isPro;

    public QualityObj(int fps, int quality, boolean isPro) {
        this.fps = fps;
        this.quality = quality;
        this.isPro = isPro;
    }

    public int getFps() {
        return fps;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isPro() {
        return isPro;
    }
}
