package unnamed;

public final class ItemViewHolder extends androidx.recyclerview.widget.t {
    public final CardItemBinding item;

    public ItemViewHolder(ItemCallbacks callback, CardItemBinding item) {
        super(item.d);
        this.item = item;

        ViewAnimHelper.setClickAction(item.d, new DispatchLambda(this, callback, (byte) 10));
    }
}
