/*
 * Gson target for a JSON object whose items array becomes a list of ItemMusic.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MusicOnline {
    @SerializedName("items")
    private List<ItemMusic> items;

    /**
     * The list is null until Gson fills it, and stays null if the JSON has no items key.
     */
    public MusicOnline() {
        this.items = null;
    }

    public MusicOnline(List<ItemMusic> items) {
        this.items = items;
    }

    public List<ItemMusic> getItems() {
        return items;
    }
}
