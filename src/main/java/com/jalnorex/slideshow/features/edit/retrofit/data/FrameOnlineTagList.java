/*
 * Gson target for a JSON object whose items array becomes a list of FrameTag.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FrameOnlineTagList {
    @SerializedName("items")
    private List<FrameTag> items;

    /**
     * The list is null until Gson fills it, and stays null if the JSON has no items key.
     */
    public FrameOnlineTagList() {
        this.items = null;
    }

    public FrameOnlineTagList(List<FrameTag> items) {
        this.items = items;
    }

    public List<FrameTag> getListFrameTag() {
        return items;
    }
}
