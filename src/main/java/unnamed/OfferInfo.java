package unnamed;

/**
 * The introductory offer that PaywallPriceLoader found on a paywall's offer product: its text,
 * what it saves against the regular price and the regular plan it turns into.
 */
public final class OfferInfo {
    public boolean dealType;
    public String descriptionMessage = "";
    public float savePercentage;
    public String periodPlanB = "";
    public String pricePlanB = "";
    public String weekB = "";
}
