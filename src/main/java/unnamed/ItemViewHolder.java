/*
 * Holds a card item binding for a RecyclerView row and sends clicks on its root view to the given
 * callbacks.
 */
package unnamed;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardItemBinding item;

    public ItemViewHolder(ItemCallbacks callback, CardItemBinding item) {
        super(item.getRoot());
        this.item = item;

        ViewAnimHelper.setClickListener(item.getRoot(), new DispatchLambda(this, callback, (byte) 10));
    }
}
