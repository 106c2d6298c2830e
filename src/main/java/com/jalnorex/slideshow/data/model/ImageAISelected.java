package com.jalnorex.slideshow.data.model;

import android.net.Uri;

import java.io.File;

/**
 * One photo slot of the AI screen: the picked photo's uri, the compressed copy that is uploaded,
 * and the file name that copy is saved under.
 */
public final class ImageAISelected {
    private final String nameCopy;
    private Uri uriImage;
    private File fileImage;

    public ImageAISelected(String nameCopy) {
        this.nameCopy = nameCopy;
    }

    public String getNameCopy() {
        return nameCopy;
    }

    public Uri getUriImage() {
        return uriImage;
    }

    public void setUriImage(Uri uriImage) {
        this.uriImage = uriImage;
    }

    public File getFileImage() {
        return fileImage;
    }

    public void setFileImage(File fileImage) {
        this.fileImage = fileImage;
    }
}
