package unnamed;

/** The AI studio's offline row; RecyclerAdapter binds its click to retry. */
public final class HeaderViewHolder extends ViewHolderBase {

    public HeaderViewHolder(ItemBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Object item) {
    }
}
