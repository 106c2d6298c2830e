package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the editor's theme list; the chosen theme's row is drawn selected, and a tap picks the
 * theme (SelectionClickHandler).
 */
public final class ThemeEditViewHolder extends RecyclerView.ViewHolder {
    public final EditorPanelBinding binding;

    public ThemeEditViewHolder(EditorPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(FilterItem item) {
        binding.rootLayout.setSelected(item.isSelected());
        ViewAnimHelper.setClickListener(binding.getRoot(), new SelectionClickHandler(item, this, binding, (byte) 1));
    }
}
