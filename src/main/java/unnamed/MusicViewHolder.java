package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The editor's "no music" row: a tap makes the slideshow silent (ActionDispatcher 25).
 * selectedPosition is the row's position from the last bind.
 */
public final class MusicViewHolder extends RecyclerView.ViewHolder {
    public final NoMusicBinding binding;
    public final MusicListAdapter owner;
    public int selectedPosition = -1;

    public MusicViewHolder(NoMusicBinding binding, MusicListAdapter owner) {
        super(binding.getRoot());
        this.binding = binding;
        this.owner = owner;
        itemView.setOnClickListener(v -> new ActionDispatcher(this, (byte) 25).invoke(v));
    }
}
