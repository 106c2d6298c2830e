package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

/** Click on the AI studio's offline row: hands on to the adapter's retry (clickListener). */
public final class HolderCallback implements ClickHandler {
    public final HeaderViewHolder holder;
    public final byte kind;

    public HolderCallback(HeaderViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        RecyclerView.Adapter adapter = holder.getBindingAdapter();
        if (adapter instanceof RecyclerAdapter && ((RecyclerAdapter) adapter).clickListener != null) {
            ((RecyclerAdapter) adapter).clickListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
