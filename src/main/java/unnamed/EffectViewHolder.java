package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.data.model.Effect;

/**
 * A row of the effect list; a tap selects its effect.
 */
public final class EffectViewHolder extends RecyclerView.ViewHolder {
    public final EffectListAdapter adapter;
    public final EffectItemBinding binding;

    public EffectViewHolder(EffectListAdapter adapter, EffectItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.selectItem(position);
                adapter.listener.selectEffect((Effect) adapter.effects.get(position), true, true);
            }
        });
    }
}
