package com.jalnorex.slideshow.features.edit.item_loading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * holder for the loading item
 */
class ItemLoadingAdapter$ItemLoadingHolder extends RecyclerView.ViewHolder {
    LottieAnimationView lavLoading;

    // the loading row's item view is handed to the base holder
    protected ItemLoadingAdapter$ItemLoadingHolder(View itemView) {
        super(itemView);
    }
}
