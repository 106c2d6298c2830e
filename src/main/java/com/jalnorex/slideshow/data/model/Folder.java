package com.jalnorex.slideshow.data.model;

/**
 * A folder of the library: its name, its path (empty for "All"), how many items it holds, the
 * newest item as its cover, and whether it is the one shown.
 */
public final class Folder {
    public final String name;
    public final String path;
    public int photoCount;
    public final String coverPath;
    public boolean selected;

    public Folder(String name, String path, String coverPath) {
        this.name = name;
        this.path = path;
        this.coverPath = coverPath;
    }

    public String getFolderName() {
        return name;
    }

    public String getFolderPath() {
        return path;
    }

    public int getNumberImage() {
        return photoCount;
    }

    public String getThumbPath() {
        return coverPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
