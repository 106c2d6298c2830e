/*
 * A RecyclerView adapter for a photo grid in which the user picks up to 60 photos in order. images
 * holds every photo, and its number field is -1 when the photo is unselected and otherwise its
 * 1-based pick order. selectedImages holds copies of the picked photos in that same order. The
 * holder's tap handler in the binding class updates this state through removeSelectedByPath and
 * the two decrement methods, then reports to the listener. Binding shows or hides the number badge
 * and the opacity overlay. It loads each valid file through Glide with both caches off.
 */
package com.jalnorex.slideshow.features.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.OnPhotoSelectionListener;
import unnamed.PhotoLoadListener;

public class PhotoAdapter extends RecyclerView.Adapter {
    public final List<Image> images;
    public final Context context;
    public OnPhotoSelectionListener listener;
    /**
     * Counts selections made through this adapter, starting from zero, and is changed only by the
     * tap handler.
     */
    public int selectedCount = 0;
    public boolean isSelectionFull;
    public ArrayList<Image> selectedImages;

    public class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_opacity)
        public ImageView imgOpacity;

        @BindView(R.id.img_preview)
        public ImageView imgPreview;

        @BindView(R.id.select_view)
        public View selectView;

        @BindView(R.id.txt_number)
        public TextView txtNumber;
        /**
         * Set on every bind so the tap handler can find its row in images.
         */
        public int adapterPosition;
        public final PhotoAdapter adapter = PhotoAdapter.this;

        public PhotoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The activity must implement OnPhotoSelectionListener, or the cast fails. selectedImages is
     * stored as the same list object, so the caller sees every addition and removal.
     */
    public PhotoAdapter(Activity activity, List<Image> list, ArrayList<Image> selectedImages) {
        this.context = activity;
        this.images = list;
        this.listener = (OnPhotoSelectionListener) activity;
        this.selectedImages = selectedImages;
    }

    /**
     * A linear search by path that removes only the first match. If no entry matches, the list is
     * left unchanged.
     */
    public final void removeSelectedByPath(String path) {
        int i;
        int index = 0;
        while (true) {
            if (index >= this.selectedImages.size()) {
                i = -1;
                break;
            } else if (this.selectedImages.get(index).path.equals(path)) {
                i = index;
                break;
            } else {
                index++;
            }
        }
        if (i != -1) {
            this.selectedImages.remove(i);
        }
    }

    /**
     * Shifts down every number above the removed one and rebinds only those rows. For example,
     * after number 2 is cleared, 3 and 4 become 2 and 3. The cleared photo is already -1, so it is
     * never matched.
     */
    public final void decrementNumbersAbove(int i) {
        for (int index = 0; index < this.images.size(); index++) {
            if (this.images.get(index).number > i) {
                this.images.get(index).number--;
                notifyItemChanged(index);
            }
        }
    }

    /**
     * The same shift runs on the copies. No notify is needed because this list is not displayed by
     * the adapter.
     */
    public final void decrementSelectedNumbersAbove(int i) {
        for (int index = 0; index < this.selectedImages.size(); index++) {
            if (this.selectedImages.get(index).number > i) {
                this.selectedImages.get(index).number--;
            }
        }
    }

    // True when the file exists and its bounds can be decoded as a bitmap
    private boolean isValidImage(File file) {
        // inJustDecodeBounds reads only the size without allocating pixels. On failure,
        // BitmapFactory leaves outWidth and outHeight at -1. The file is opened again on every
        // bind.
        if (file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            return options.outWidth != -1 && options.outHeight != -1;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhotoHolder photoHolder = (PhotoHolder) viewHolder;
        photoHolder.adapterPosition = i;
        Image image = photoHolder.adapter.images.get(i);
        // A number of -1 means the photo is not selected
        if (image.number != -1) {
            // 0 is View.VISIBLE. A selected photo shows its badge and drops the dimming overlay.
            photoHolder.selectView.setVisibility(0);
            photoHolder.txtNumber.setText(image.number + "");
            photoHolder.txtNumber.setVisibility(0);
            photoHolder.imgOpacity.setVisibility(View.GONE);
        } else {
            photoHolder.selectView.setVisibility(View.INVISIBLE);
            photoHolder.txtNumber.setVisibility(View.INVISIBLE);
            photoHolder.imgOpacity.setVisibility(0);
        }
        // For a missing or undecodable file, no load starts and the preview view is cleared.
        if (PhotoAdapter.this.isValidImage(new File(image.path))) {
            // Caching is off, so every bind reloads the file. PhotoLoadListener receives the
            // holder.
            Glide.with(photoHolder.adapter.context).load(image.path).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).listener(new PhotoLoadListener(photoHolder)).into(photoHolder.imgPreview);
        } else {
            // Clearing cancels any load still pending on a reused view, so an earlier row's photo
            // cannot appear.
            Glide.with(photoHolder.adapter.context).clear(photoHolder.imgPreview);
            photoHolder.imgPreview.setImageDrawable(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated view is not attached to the parent, because RecyclerView attaches it
        // itself.
        return new PhotoHolder(LayoutInflater.from(this.context).inflate(R.layout.item_photo_library, viewGroup, false));
    }
}
