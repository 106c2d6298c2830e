package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** A library grid cell (item_library_image): the thumbnail, a video's length and the pick number. */
public final class LibraryItemBinding implements ViewBinding {
    public final View root;
    public final RoundedImageView thumbnailView;
    public final AppCompatTextView durationView;
    /** Covers the cell: a tap picks or drops the item, and it shows the pick number. */
    public final AppCompatTextView iconView;

    public LibraryItemBinding(View root) {
        this.root = root;
        this.thumbnailView = root.findViewById(R.id.img_preview);
        this.durationView = root.findViewById(R.id.txt_duration);
        this.iconView = root.findViewById(R.id.txt_number);
    }

    public static LibraryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LibraryItemBinding(inflater.inflate(R.layout.item_library_image, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
