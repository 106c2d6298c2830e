/*
 * Binds one item view of SubmitImageAdapter: it finds imagePreview, stores it in the holder's
 * RoundedImageView field and routes its clicks to onImageClick through ImagePreviewClickListener.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class SubmitImageAdapter$ImageHolder_ViewBinding implements Unbinder {
    public final View imagePreviewView;

    public SubmitImageAdapter$ImageHolder_ViewBinding(final SubmitImageAdapter.ImageHolder target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.imagePreview, "field 'imgPreview' and method 'onImageClick'");
        // castView checks that the found view is a RoundedImageView; the same view object then
        // receives the click listener.
        target.imgPreview = Utils.castView(view, R.id.imagePreview, "field 'imgPreview'", RoundedImageView.class);
        imagePreviewView = view;
        imagePreviewView.setOnClickListener(new ImagePreviewClickListener(target));

    }

    @Override
    public void unbind() {
    }
}
