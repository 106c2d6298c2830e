/*
 * Holds the views of one gallery cell, inflated from item_gallery_cell, so the adapter can set the
 * thumbnail and the options button without looking them up again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** A photo or video cell of the my-gallery grid (item_gallery_cell): its picture and its options button. */
public final class GalleryCellBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imgThumb;
    public final AppCompatImageView imgMenu;

    public GalleryCellBinding(FrameLayout rootView, ImageView imgThumb, AppCompatImageView imgMenu) {
        this.rootView = rootView;
        this.imgThumb = imgThumb;
        this.imgMenu = imgMenu;
    }

    /**
     * Inflates with attachToRoot false, because the RecyclerView adds the cell itself. The
     * layout's root must be a FrameLayout, or the cast fails.
     */
    public static GalleryCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.item_gallery_cell, parent, false);
        return new GalleryCellBinding(root, root.findViewById(R.id.img_gallery_thumb), root.findViewById(R.id.img_gallery_menu));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
