package com.jalnorex.slideshow.data.model;

import android.graphics.ColorMatrix;

/**
 * A colour filter for the slideshow: the matrix that recolours each photo, its name, and whether
 * it is selected or needs the pro version.
 */
public class Filter {
    private final int id;
    private final ColorMatrix colorMatrix;
    private final String name;
    private boolean selected;
    private boolean isPro;

    public Filter(int id, ColorMatrix colorMatrix, String name, boolean selected, boolean isPro) {
        this.id = id;
        this.colorMatrix = colorMatrix;
        this.name = name;
        this.selected = selected;
        this.isPro = isPro;
    }

    public int getId() {
        return id;
    }

    public ColorMatrix getColorMatrix() {
        return colorMatrix;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setPro(boolean pro) {
        isPro = pro;
    }
}
