/*
 * Describes one downloadable transition from the server. Gson maps category_id to categoryId and
 * content_file to linkDownload.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.google.gson.annotations.SerializedName;

public class ItemTransit {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * getCategoryId returns this value. It is null when the JSON has no category_id key or when
     * the object is built with the constructor.
     */
    @SerializedName("category_id")
    private String categoryId;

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
     * Sets only name and link. id, categoryId and thumbnail_file stay null and isPro stays false.
     */
    public ItemTransit(String name, String linkDownload) {
        this.name = name;
        this.linkDownload = linkDownload;
    }

    public String getCategoryId() {
        return categoryId;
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

    public String getThumbnail_file() {
        return thumbnail_file;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public void setThumbnail_file(String thumbnail_file) {
        this.thumbnail_file = thumbnail_file;
    }
}
