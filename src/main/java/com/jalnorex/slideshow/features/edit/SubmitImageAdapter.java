/*
 * Shows a list of Image items as rounded thumbnails in a RecyclerView: a() reports the list size,
 * i() inflates item_submit_image into an ImageHolder, and h() loads the image at the given
 * position with Glide. Tapping any thumbnail calls the listener's onSubmitImageClick with no
 * position.
 */
package com.jalnorex.slideshow.features.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;

import java.util.ArrayList;
import java.util.List;

import unnamed.SubmitImageListener;

public final class SubmitImageAdapter extends RecyclerView.e {
    public final Context context;
    public final List<Image> images;
    public final SubmitImageListener listener;

    /**
     * The EditActivity is passed twice, once as the Context for inflating and loading and once as
     * the listener; the list is stored, not copied, so later changes to it show here.
     */
    public SubmitImageAdapter(EditActivity submitActivity, ArrayList<Image> imageList, EditActivity submitListener) {
        this.context = submitActivity;
        this.images = imageList;
        this.listener = submitListener;
    }

    @Override
    public final int a() {
        return this.images.size();
    }

    public class ImageHolder extends RecyclerView.y {
        @BindView
        RoundedImageView imgPreview;

        public ImageHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
        }

        @OnClick
        public void onImageClick() {
            SubmitImageAdapter.this.listener.onSubmitImageClick();
        }
    }


    @Override
    public final RecyclerView.y i(RecyclerView parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_submit_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public final void h(RecyclerView.y viewHolder, int position) {
        ImageHolder holder = (ImageHolder) viewHolder;
        Image image = this.images.get(position);
        // thumbnail(0.01F) first shows a copy at 1% of full size while the full image loads, with
        // bg_image as the placeholder before either arrives.
        Glide.with(this.context).load(image.path).thumbnail(0.01F).apply(RequestOptions.placeholderOf(R.drawable.bg_image)).into(holder.imgPreview);
    }

}
