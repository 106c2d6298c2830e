package unnamed;

/**
 * A top-up pack's texts from the store: its price, its price per usage, and its label.
 */
public final class PlanEntry {
    public final String price;
    public final String unitPrice;
    public final String label;

    public PlanEntry(String price, String unitPrice, String label) {
        this.price = price;
        this.unitPrice = unitPrice;
        this.label = label;
    }
}
