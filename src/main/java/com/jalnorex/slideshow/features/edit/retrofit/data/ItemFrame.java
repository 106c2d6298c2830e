/*
 * Describes one downloadable frame from the server. Gson maps content_file to linkDownload, and
 * thumbnail_file, name and is_pro to the fields of the same meaning.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.google.gson.annotations.SerializedName;

public class ItemFrame {

    @SerializedName("name")
    private String name;

    /**
     * getLinkDownload returns this value, read from the JSON key content_file.
     */
    @SerializedName("content_file")
    private String linkDownload;

    @SerializedName("thumbnail_file")
    private String thumbnail_file;

    @SerializedName("is_pro")
    private boolean isPro;


    /**
     * Sets only name and link. thumbnail_file stays null and isPro stays false.
     */
    public ItemFrame(String name, String linkDownload) {
        this.name = name;
        this.linkDownload = linkDownload;
    }

    public String getLinkDownload() {
        return linkDownload;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail_file() {
        return thumbnail_file;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setLinkDownload(String linkDownload) {
        this.linkDownload = linkDownload;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPro(boolean pro) {
        isPro = pro;
    }

    public void setThumbnail_file(String thumbnail_file) {
        this.thumbnail_file = thumbnail_file;
    }
}
