package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.google.gson.annotations.SerializedName;

/** One online theme: its id (the folder its archive unpacks to), name, archive, thumbnail and preview. */
public class ItemTheme {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("content_file")
    public String linkDownload;

    @SerializedName("thumbnail_file")
    public String thumbnail_file;

    @SerializedName("preview_url")
    public String previewUrl;
}
