package unnamed;

/** An inline ad row of the AI studio list: a container that the screen's banner loads into. */
public final class AdViewHolder extends ViewHolderBase {
    public AdSlot slot;

    public AdViewHolder(ItemBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Object item) {
        bindAd((AdSlot) item);
    }

    public final void bindAd(AdSlot slot) {
        this.slot = slot;
    }
}
