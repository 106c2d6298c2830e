package com.jalnorex.slideshow.features.edit;

import android.view.View;

import unnamed.zt;

/**
 * Ignores which view was clicked and simply calls the holder's onImageClick.
 */
public final class ImagePreviewClickListener extends zt {
    public final SubmitImageAdapter.ImageHolder holder;

    public ImagePreviewClickListener(SubmitImageAdapter.ImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(View view) {
        this.holder.onImageClick();
    }
}
