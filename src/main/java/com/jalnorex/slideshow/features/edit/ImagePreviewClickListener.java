/*
 * Connects a click on an item's imagePreview view to SubmitImageAdapter.ImageHolder.onImageClick,
 * dropping the View argument because that method takes none, after debouncing filters repeats.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImagePreviewClickListener extends DebouncingOnClickListener {
    public final SubmitImageAdapter.ImageHolder holder;

    public ImagePreviewClickListener(SubmitImageAdapter.ImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onImageClick();
    }
}
