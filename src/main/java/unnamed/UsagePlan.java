package unnamed;

/**
 * A top-up pack on a usage screen: its store product, the offer to buy, and whether the user
 * already owns it (an owned pack is not sold again).
 */
public final class UsagePlan {
    public final String productId;
    public final String offerToken;
    public final boolean owned;

    public UsagePlan(String productId, String offerToken, boolean owned) {
        this.productId = productId;
        this.offerToken = offerToken;
        this.owned = owned;
    }
}
