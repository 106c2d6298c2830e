/*
 * Builds each thumbnail in code as a plain 56dp square, centre-cropped ImageView, with no layout
 * file. On bind, Glide loads the photo's path into it.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.List;

/**
 * The strip of the slideshow's photos under the editor's preview; a tap opens the reorder screen.
 */
public final class ImageThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EditActivity activity;
    public final List images;

    /**
     * The third argument is not stored; taps go to activity.
     */
    public ImageThumbnailAdapter(EditActivity activity, List images, EditActivity listener) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 56dp is turned into pixels by the screen density, so at density 3.0 the square is 168 by
        // 168 px.
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An anonymous ViewHolder is enough, since binding reads everything from itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        Glide.with(view).load(((Image) images.get(position)).getPath()).into(view);
        // The listener is reset on each bind, and every thumbnail opens the same reorder screen
        // whatever its position.
        view.setOnClickListener(v -> activity.openReorder());
    }
}
