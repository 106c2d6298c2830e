package com.jalnorex.slideshow.features.edit.item_loading;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * holder for the loading item
 */
class ItemLoadingAdapter$ItemLoadingHolder extends RecyclerView.ViewHolder {
    LottieAnimationView lavLoading;

    // no item view is passed to the base holder
    protected ItemLoadingAdapter$ItemLoadingHolder() {
        super(null);
    }
}
