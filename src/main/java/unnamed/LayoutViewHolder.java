/*
 * RecyclerView view holder that keeps its ErrorContext binding and uses the binding's root, cast
 * to LinearLayoutCompat, as the item view.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final ErrorContext binding;

    public LayoutViewHolder(ErrorContext binding) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
    }
}
