/*
 * RecyclerView holder for an ItemLoadMoreBinding row. It uses the binding's root view as the item
 * view and keeps both the adapter and the binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder
{

    public final EffectListAdapter adapter;
    public final ItemLoadMoreBinding item;

    public ItemViewHolder3(final EffectListAdapter adapter, final ItemLoadMoreBinding item) {
        super(item.rootView);
        this.adapter = adapter;
        this.item = item;
    }


}
