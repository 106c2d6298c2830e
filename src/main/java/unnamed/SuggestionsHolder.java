/*
 * Holds one chat row's view, rooted at binding.root, and keeps the adapter and view binding
 * alongside it for filling that row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Chat row of up to three suggested questions. */
public final class SuggestionsHolder extends RecyclerView.ViewHolder {
    public final ChatAdapter adapter;
    public final ChildViewsBinding binding;

    public SuggestionsHolder(ChatAdapter adapter, ChildViewsBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
