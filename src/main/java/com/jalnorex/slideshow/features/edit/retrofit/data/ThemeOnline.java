/*
 * Gson model for a response whose "items" array is read into a list of ItemTheme entries.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ThemeOnline {

    @SerializedName("items")
    private List<ItemTheme> items = null;

    public final List<ItemTheme> getItemThemes() {
        return items;
    }
}
