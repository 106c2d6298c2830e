/*
 * Gson target for a JSON object whose items array becomes a list of ItemEffect.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EffectOnline {
    @SerializedName("items")
    private List<ItemEffect> items;

    /**
     * The list is null until Gson fills it, and stays null if the JSON has no items key.
     */
    public EffectOnline() {
        this.items = null;
    }

    public EffectOnline(List<ItemEffect> items) {
        this.items = items;
    }

    public List<ItemEffect> getItemEffect() {
        return items;
    }
}
