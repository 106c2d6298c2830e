package com.jalnorex.slideshow.features.edit.item_loading;

import androidx.recyclerview.widget.RecyclerView;

/**
 * holder for the loading item; it declares no fields of its own
 */
class ItemLoadingAdapter$ItemLoadingHolder extends RecyclerView.ViewHolder {

    // no item view is passed to the base holder
    protected ItemLoadingAdapter$ItemLoadingHolder() {
        super(null);
    }
}
