/*
 * Shows the photos picked so far as a list of thumbnails, each with a delete button. A delete tap
 * looks up the image path at the holder's position and hands it to the listener. The listener
 * decides what to remove, and indexOfImage lets the caller find a path's position. The dark-mode
 * flag is shared across the adapter and rewritten from saved preferences whenever a holder is
 * created.
 */
package com.jalnorex.slideshow.features.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.LibraryCallback;

public final class PhotoSelectedAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<Image> images;
    /**
     * Set from preferences in each PhotoSelectedHolder constructor, so it reflects the theme at
     * the time the most recent holder was made.
     */
    public boolean isDarkMode;
    /**
     * Set from outside the adapter; onDelete calls it, so it must be assigned before any delete
     * tap.
     */
    public LibraryCallback listener;

    public PhotoSelectedAdapter(Context context, ArrayList<Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_selected, parent, false);
        return new PhotoSelectedHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PhotoSelectedAdapter.PhotoSelectedHolder folderHolder = (PhotoSelectedAdapter.PhotoSelectedHolder) holder;

        // The background is only changed in dark mode; the light look comes from the item layout
        // itself.
        if (isDarkMode) {
            folderHolder.rlItemSelected.setBackground(ContextCompat.getDrawable(context, R.color.background_1_dark));
        }

        // Glide decodes at 300 by 300 and center-crops to fill the preview. It caches both the
        // source and the resized result on disk so rebinding is cheap.
        Glide.with(context).load(images.get(position).path)
                .override(300, 300)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(folderHolder.imgPreview);
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    public class PhotoSelectedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_preview)
        RoundedImageView imgPreview;
        @BindView(R.id.rl_item_selected)
        RelativeLayout rlItemSelected;

        public PhotoSelectedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = PhotoSelectedAdapter.this.context;
            // Reads the theme from the PREFS preferences, with a default of 0 when nothing is
            // stored yet.
            int themeMode = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getInt("PREFS_THEME_MODE", 0);
            // theme mode 1 is the dark theme
            isDarkMode = themeMode == 1;
        }

        @OnClick
        public void onDelete(View view) {
            if (view.getId() == R.id.btn_delete) {
                Analytics.logEvent("LibraryScr_Xphoto_Clicked");
                // Taps on a row that has no adapter position, for example while it is being
                // removed, are dropped.
                if (this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    String pathDelete = images.get(getAdapterPosition()).path;
                    // Only the path is passed on; the adapter's own list is not changed here.
                    listener.onPhotoRemoved(pathDelete);
                }
            }
        }
    }

    /**
     * Linear scan that returns the first index whose path equals the one given. Example: paths a,
     * b, b with b returns 1, and it returns -1 when there is no match or the list is empty.
     */
    public final int indexOfImage(String path) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

}
