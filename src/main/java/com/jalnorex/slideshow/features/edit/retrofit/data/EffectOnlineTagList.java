package com.jalnorex.slideshow.features.edit.retrofit.data;

import java.util.List;

import unnamed.hu1;

/**
 * Wraps a list of EffectTag. The no-argument constructor leaves items null, so getListEffectTag
 * can return null.
 */
public class EffectOnlineTagList {
    @hu1("items")
    private List<EffectTag> items;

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
