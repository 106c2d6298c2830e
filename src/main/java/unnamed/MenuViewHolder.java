package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the editor's tool menu; a tap selects its tool (DispatchLambda 19). */
public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final EditMenuAdapter adapter;
    public final ItemMenuBinding binding;

    public MenuViewHolder(EditMenuAdapter adapter, ItemMenuBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        ViewAnimHelper.setClickListener(binding.getRoot(), new DispatchLambda(this, adapter, (byte) 19));
    }
}
