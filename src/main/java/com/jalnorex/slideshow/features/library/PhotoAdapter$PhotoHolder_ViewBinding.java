/*
 * Binds the four views of a photo grid cell to its holder and turns a tap on the preview into a
 * selection toggle. Selection lives in the owning PhotoAdapter. images gives each photo a number
 * that is -1 when unselected and otherwise its 1-based pick order, selectedImages holds copies of
 * the picked photos, and selectedCount counts them. The tap handler changes all three, asks for
 * the row to be rebound, and passes selectedImages to the adapter's listener.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;


public class PhotoAdapter$PhotoHolder_ViewBinding implements Unbinder {
    public View imagePreviewView;

    public PhotoAdapter$PhotoHolder_ViewBinding(final PhotoAdapter.PhotoHolder holder, View view) {
        View previewView = Utils.findRequiredView(view, R.id.img_preview, "field 'imgPreview' and method 'onPhotoSelected'");
        holder.imgPreview = Utils.castView(previewView, R.id.img_preview, "field 'imgPreview'", ImageView.class);
        this.imagePreviewView = previewView;
        previewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The row is found through the position stored at bind time. A number other than
                // -1 means the photo is already selected.
                Image image = holder.adapter.images.get(holder.adapterPosition);
                int i = image.number;
                if (i != -1) {
                    // Deselecting closes the gap in the numbering. For example, with picks
                    // numbered 1, 2 and 3, removing number 2 turns 3 into 2 in both lists and
                    // leaves selectedCount at 2.
                    holder.adapter.selectedCount--;
                    holder.adapter.images.get(holder.adapterPosition).number = -1;
                    holder.adapter.removeSelectedByPath(holder.adapter.images.get(holder.adapterPosition).path);
                    holder.adapter.decrementNumbersAbove(i);
                    holder.adapter.decrementSelectedNumbersAbove(i);
                    holder.adapter.notifyItemChanged(holder.adapterPosition);
                    holder.adapter.listener.onSelectionChanged(holder.adapter.selectedImages);
                } else if (holder.adapter.selectedCount < 60) {
                    holder.adapter.selectedCount++;
                    Image image2 = holder.adapter.images.get(holder.adapterPosition);
                    int i2 = holder.adapter.selectedCount;
                    image2.number = i2;
                    // A new Image carries its own number into selectedImages, and
                    // decrementSelectedNumbersAbove later keeps it in step.
                    Image image3 = new Image(image.name, image.path, image.dateAdded);
                    image3.number = i2;
                    holder.adapter.selectedImages.add(image3);
                    holder.adapter.notifyItemChanged(holder.adapterPosition);
                    holder.adapter.listener.onSelectionChanged(holder.adapter.selectedImages);
                } else {
                    // At the limit, the tap changes nothing and only shows a short toast.
                    Toast.makeText(holder.adapter.context, R.string.limited_images, Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.imgOpacity = Utils.castView(Utils.findRequiredView(view, R.id.img_opacity, "field 'imgOpacity'"), R.id.img_opacity, "field 'imgOpacity'", ImageView.class);
        holder.selectView = Utils.findRequiredView(view, R.id.select_view, "field 'selectView'");
        holder.txtNumber = Utils.castView(Utils.findRequiredView(view, R.id.txt_number, "field 'txtNumber'"), R.id.txt_number, "field 'txtNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        // Only the preview's click listener is removed. The holder's fields keep their views.
        imagePreviewView.setOnClickListener(null);
        imagePreviewView = null;
    }
}
