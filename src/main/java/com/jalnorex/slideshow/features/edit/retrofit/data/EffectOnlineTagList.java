/*
 * Gson target for a JSON object whose items array becomes a list of EffectTag.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EffectOnlineTagList {
    @SerializedName("items")
    private List<EffectTag> items;

    /**
     * The list is null until Gson fills it, and stays null if the JSON has no items key.
     */
    public EffectOnlineTagList() {
        this.items = null;
    }

    public EffectOnlineTagList(List<EffectTag> items) {
        this.items = items;
    }

    public List<EffectTag> getListEffectTag() {
        return items;
    }
}
