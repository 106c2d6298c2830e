/*
 * Lists the activity's imagePaths as square thumbnails built in code, without a layout. Each bind
 * loads its path with Glide and sets the alpha from selectionMode and the activity's currentIndex.
 * A tap hands the tapped position to PreviewImageUtils.onShowPreview and then redraws every cell,
 * so the activity's list and index must already be updated when the notify runs.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.slideshow.features.preview_image.PreviewImageActivity;

/**
 * The thumbnails of the AI photo results; a tap shows that photo large. Out of selection mode the
 * photos other than the shown one are dimmed.
 */
public final class PreviewImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PreviewImageActivity activity;
    /**
     * While true, every thumbnail stays fully opaque, whichever one is shown.
     */
    public boolean selectionMode;

    public PreviewImageAdapter(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The count is read live from the activity's list, so a change to that list shows only
        // after a notify call.
        return activity.imagePaths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // 64 dp in pixels: at density 3.0 that is 192 px, with side margins of 24 px (size / 8).
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, 0, size / 8, 0);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        Glide.with(view).load((String) activity.imagePaths.get(position)).into(view);
        // With currentIndex 2 and selection mode off, position 2 gets alpha 1 and every other
        // position 0.5.
        view.setAlpha(selectionMode || position == activity.currentIndex ? 1f : 0.5f);
        view.setOnClickListener(v -> {
            // Reads the position at click time rather than the bound one, so it stays correct
            // after items move.
            PreviewImageUtils.onShowPreview(activity, holder.getBindingAdapterPosition());
            // Refreshes the whole list, since both the old and the new current thumbnail change
            // alpha.
            notifyDataSetChanged();
        });
    }
}
