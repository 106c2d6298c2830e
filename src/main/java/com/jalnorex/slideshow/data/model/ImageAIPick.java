package com.jalnorex.slideshow.data.model;

/** Which photos of the AI screen are set: the one of the one-photo layout, both of the two-photo one. */
public final class ImageAIPick {
    private boolean oneImageSelected;
    private boolean twoImageSelected;

    public boolean isOneImageSelected() {
        return oneImageSelected;
    }

    public void setOneImageSelected(boolean oneImageSelected) {
        this.oneImageSelected = oneImageSelected;
    }

    public boolean isTwoImageSelected() {
        return twoImageSelected;
    }

    public void setTwoImageSelected(boolean twoImageSelected) {
        this.twoImageSelected = twoImageSelected;
    }
}
