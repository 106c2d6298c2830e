package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the editor's theme list; the chosen theme's row is drawn selected.
 */
public final class ThemeEditViewHolder extends RecyclerView.ViewHolder {
    public final EditorPanelBinding binding;

    public ThemeEditViewHolder(EditorPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(FilterItem item) {
        binding.rootLayout.setSelected(item.isSelected());
    }
}
