package com.jalnorex.slideshow.data.model;

/** One share target of the preview screen: its name, its app's package and its icon. */
public final class AppShare {
    private final String name;
    private final String packageName;
    private final int idPreview;

    public AppShare(String name, String packageName, int idPreview) {
        this.name = name;
        this.packageName = packageName;
        this.idPreview = idPreview;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getIdPreview() {
        return idPreview;
    }
}
