package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A photo row of the AI picker; adapter is the tray it belongs to, when it is one. */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageAdapter adapter;

    public ImageViewHolder(View itemView, ImageAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
