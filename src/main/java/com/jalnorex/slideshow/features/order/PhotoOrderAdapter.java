/*
 * Feeds the reorder screen's RecyclerView with one card per Image, inflated from
 * item_photo_reorder into a PhotoHolder. For each card, onBindViewHolder applies the dark styling
 * if needed, checks that the file decodes before handing it to Glide, and shows the image's own
 * position number.
 */
package com.jalnorex.slideshow.features.order;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettingManager;
import unnamed.PhotoLoadListener;

public final class PhotoOrderAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Taken once from isDarkMode() at construction, so a theme change needs a new adapter.
     */
    public final boolean highlightEnabled;
    public List<Image> images;
    public boolean selectable;

    public PhotoOrderAdapter(Context context, ArrayList images, AppSettingManager appSettingManager) {
        this.context = context;
        // The given list itself is stored, not a copy, so changes to it show on the next bind.
        this.images = images;
        this.highlightEnabled = appSettingManager.isDarkMode();
    }



    @Override
    public int getItemCount() {
        return this.images.size();
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_preview)
        AppCompatImageView imgPreview;

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        @BindView(R.id.txt_number)
        AppCompatTextView txtNumber;

        public PhotoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PhotoHolder photoHolder = (PhotoHolder) holder;
        // The dark background, number badge and text colour are only set when this flag is true.
        if (this.highlightEnabled) {
            photoHolder.rlItem.setBackground(ContextCompat.getDrawable(this.context, R.color.colorA0));
            photoHolder.txtNumber.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_circle_purple_dark));
            photoHolder.txtNumber.setTextColor(ContextCompat.getColor(this.context, R.color.colorF2));
        }
        Image image = this.images.get(position);
        boolean shouldLoadImage = false;
        File imgFile = new File(image.path);
        // inJustDecodeBounds reads only the header; BitmapFactory leaves outWidth and outHeight at
        // -1 when the file cannot be decoded, so missing or unreadable files skip Glide.
        if (imgFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgFile.getPath(), options);
            shouldLoadImage = (options.outWidth == -1 || options.outHeight == -1) ? false : true;
        }
        if (shouldLoadImage) {
            Glide.with(this.context).load(image.path).apply(new RequestOptions().placeholder(new ColorDrawable(ContextCompat.getColor(this.context, R.color.alpha)))).listener(new PhotoLoadListener(photoHolder)).into(photoHolder.imgPreview);
        } else {
            // Clearing the request and the drawable stops a recycled holder from still showing an
            // earlier item's picture.
            Glide.with(this.context).clear(photoHolder.imgPreview);
            photoHolder.imgPreview.setImageDrawable(null);
        }
        // The number comes from Image.getPosition(), not the adapter index, so the badge shows the
        // image's stored order.
        photoHolder.txtNumber.setText("" + image.getPosition());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new PhotoHolder(LayoutInflater.from(this.context).inflate(R.layout.item_photo_reorder, parent, false));
    }
}
