/*
 * Recycler view holder that keeps a reference to its owning list adapter and to the item binding
 * it was built from.
 */
package unnamed;

public final class ItemViewHolder4 extends androidx.recyclerview.widget.t {
    public final ItemListAdapter owner;

    public final ItemListBinding binding;

    public ItemViewHolder4(ItemListAdapter owner, ItemListBinding binding) {
        super(binding.d);
        this.owner = owner;
        this.binding = binding;
    }
}
