/*
 * Shows each selected AI-picker photo as a 300 by 300 centre-cropped Glide thumbnail, read from
 * the shared images list. Each row has a delete button, wired once when its holder is made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.ImageSelectAI;

import java.util.List;

/**
 * Photos of the AI picker as thumbnails, each with a delete button that takes the photo out of
 * the selection (ActionDispatcher's default mode).
 */
public final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final BaseActivity host;
    public final List images;

    public ImageAdapter(BaseActivity host, List images) {
        this.host = host;
        this.images = images;
    }

    @Override
    public final ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_selected, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view, this);
        // The delete listener is set when the holder is created, not on bind, so each recycled
        // view gets it only once. ActionDispatcher kind 29 receives the holder rather than a fixed
        // position.
        ViewAnimHelper.setClickListener(view.findViewById(R.id.btn_delete), new ActionDispatcher(holder, (byte) 29));
        return holder;
    }

    @Override
    public final void onBindViewHolder(ImageViewHolder holder, int position) {
        ImageView preview = holder.itemView.findViewById(R.id.img_preview);
        // override(300, 300) decodes at a fixed size whatever the view measures, and centerCrop
        // fills that square without distortion.
        Glide.with(preview).load(((ImageSelectAI) images.get(position)).getPath()).override(300, 300).centerCrop().into(preview);
    }

    @Override
    public final int getItemCount() {
        // The count reads the list live, so whoever changes images must notify the adapter
        // afterwards.
        return images.size();
    }
}
