package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolls an editor panel's list so that the chosen item shows with its neighbours. */
public final class RecyclerScrollUtils {
    private RecyclerScrollUtils() {
    }

    /**
     * Forward, the list goes to the item that many places after the chosen one; backward, to the
     * one that many places before, so the chosen item never sits at the edge.
     */
    public static void scrollToItem(RecyclerView recyclerView, int position, boolean forward, int neighbours) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int target = forward ? Math.min(position + neighbours, adapter.getItemCount() - 1) : Math.max(position - neighbours, 0);
        recyclerView.smoothScrollToPosition(target);
    }
}
