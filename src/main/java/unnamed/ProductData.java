package unnamed;

/** The product that an event of the transport belongs to, kept with the event. */
public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }
}
