/*
 * Describes one downloadable effect from the server. Gson maps the JSON keys to fields, including
 * content_file to linkDownload.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.google.gson.annotations.SerializedName;

public class ItemEffect {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * getLinkDownload returns this value. It comes from the JSON key content_file, not from a key
     * named after the field.
     */
    @SerializedName("content_file")
    private String linkDownload;

    @SerializedName("thumbnail_file")
    private String thumbnail_file;

    @SerializedName("size")
    private String size;


    /**
     * This is false when is_pro is absent or when the object is built with the constructor.
     */
    @SerializedName("is_pro")
    private boolean isPro;

    /**
     * Sets only name and link. id, thumbnail_file and size stay null until their setters are
     * called.
     */
    public ItemEffect(String name, String linkDownload) {
        this.name = name;
        this.linkDownload = linkDownload;
    }

    public String getId() {
        return id;
    }

    public String getLinkDownload() {
        return linkDownload;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getThumbnail_file() {
        return thumbnail_file;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setSize(String size) {
        this.size = size;
    }

    public void setThumbnail_file(String thumbnail_file) {
        this.thumbnail_file = thumbnail_file;
    }
}
