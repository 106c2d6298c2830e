package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder
{

    public final EffectListAdapter adapter;
    public final MusicItem item;

    public ItemViewHolder3(final EffectListAdapter adapter, final MusicItem item) {
        super(item.rootView);
        this.adapter = adapter;
        this.item = item;
    }


}
