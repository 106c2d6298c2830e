package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A photo or video cell of the my-gallery grid: the path of the file it shows, and its views. */
public final class Holder extends RecyclerView.ViewHolder {
    public final GalleryCellBinding binding;
    public String path;

    public Holder(GalleryCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
