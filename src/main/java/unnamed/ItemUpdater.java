package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter whose items update replaces, with the listener that its rows call. */
public abstract class ItemUpdater<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final List items = new ArrayList();
    public Object clickListener;

    public void update(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
