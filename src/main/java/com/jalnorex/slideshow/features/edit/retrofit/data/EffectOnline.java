package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import unnamed.hu1;

/**
 * Wraps a list of ItemEffect. The no-argument constructor leaves items null, so getItemEffect can
 * return null.
 */
public class EffectOnline {
    @hu1("items")
    private List<ItemEffect> items;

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
