package com.jalnorex.slideshow.features.edit.item_loading;

import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

/**
 * looks up lav_loading_item as a LottieAnimationView
 */
public class ItemLoadingAdapter$ItemLoadingHolder_ViewBinding implements Unbinder {

    public ItemLoadingAdapter$ItemLoadingHolder_ViewBinding(ItemLoadingAdapter$ItemLoadingHolder target, View source) {
        // a missing view or wrong type fails in this lookup
        LottieAnimationView lavLoading = Utils.castView(Utils.findRequiredView(source, R.id.lav_loading_item,
                "field 'lavLoading'"), R.id.lav_loading_item, "field 'lavLoading'", LottieAnimationView.class);
        // the looked-up view is kept on the holder
        target.lavLoading = lavLoading;
    }

    @Override
    public void unbind() {
    }
}
