package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/** Spans of the two-column AI studio grid: a template takes one column, an ad or the offline row both. */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerAdapter adapter;
    public final byte kind;

    public GridSpanLookup(RecyclerAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 0 ? 1 : 2;
    }
}
