/*
 * Holds the frame list's adapter and the load-more row binding; the binding's root becomes the
 * holder's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The load-more entry of the frame list.
 */
public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public final FrameAdapter adapter;
    public final ItemLoadMoreBinding binding;

    public LoadMoreViewHolder(FrameAdapter adapter, ItemLoadMoreBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
