package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base: either over a plain list (items) or, when built with an item
 * callback, over a list that is diffed on each submit (differ).
 */
public abstract class BaseAdapter extends RecyclerView.Adapter {
    public final Object items = new ArrayList();
    public final AsyncListDiffer differ;

    public BaseAdapter() {
        this.differ = null;
    }

    public BaseAdapter(DiffUtil.ItemCallback callback) {
        this.differ = new AsyncListDiffer(this, callback);
    }

    public void submitList(List list) {
        differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        return differ != null ? differ.getCurrentList().size() : ((List) items).size();
    }
}
