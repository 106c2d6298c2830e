package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keeps a list of selected photos in step after one is removed: the rows that moved up are drawn
 * again at their new places.
 */
public final class RecyclerAnimator {
    public static void updateAfterRemoval(RecyclerView recyclerView, List items, int removedIndex) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && removedIndex < items.size()) {
            adapter.notifyItemRangeChanged(removedIndex, items.size() - removedIndex);
        }
    }
}
