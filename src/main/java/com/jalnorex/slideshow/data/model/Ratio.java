package com.jalnorex.slideshow.data.model;

/**
 * An aspect ratio the slideshow can take: its kind (0 is 1:1, 1 is 3:4, 2 is 4:3, 3 is 9:16,
 * 4 is 16:9, as the ratio list's layouts tell them apart), width over height, and its pictures
 * for the light and the dark theme.
 */
public class Ratio {
    private final int ratio;
    private final float scale;
    private final int resId;
    private final int resIdDark;

    public Ratio(int ratio, float scale, int resId, int resIdDark) {
        this.ratio = ratio;
        this.scale = scale;
        this.resId = resId;
        this.resIdDark = resIdDark;
    }

    public int getRatio() {
        return ratio;
    }

    public float getScale() {
        return scale;
    }

    public int getResId() {
        return resId;
    }

    public int getResIdDark() {
        return resIdDark;
    }
}
