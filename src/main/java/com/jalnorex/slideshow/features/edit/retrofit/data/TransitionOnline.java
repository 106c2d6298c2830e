/*
 * Gson target for a JSON object whose items array becomes a list of ItemTransit.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransitionOnline {
    @SerializedName("items")
    private List<ItemTransit> items;

    /**
     * The list is null until Gson fills it, and stays null if the JSON has no items key.
     */
    public TransitionOnline() {
        this.items = null;
    }

    public TransitionOnline(List<ItemTransit> items) {
        this.items = items;
    }

    public List<ItemTransit> getItemTransit() {
        return items;
    }
}
