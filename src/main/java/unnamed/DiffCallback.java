/*
 * Compares an old and a new AI studio list for RecyclerView. areItemsTheSame matches TemplateItem
 * rows by the id of their wrapped item and matches every other pair by equals. areContentsTheSame
 * always uses equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** Diff of two AI studio lists: template rows match by template id, the other rows by value. */
public final class DiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public DiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldList.get(oldPosition);
        Object newItem = newList.get(newPosition);
        if (oldItem instanceof TemplateItem && newItem instanceof TemplateItem) {
            // A template row whose details changed but whose id stayed the same still counts as
            // the same row. areContentsTheSame then decides whether it is rebound.
            return ((TemplateItem) oldItem).item.getId() == ((TemplateItem) newItem).item.getId();
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).equals(newList.get(newPosition));
    }
}
