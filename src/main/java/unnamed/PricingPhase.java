/*
 * Pricing phase read once from a JSON object into final fields, with no later change. Each value
 * uses an opt getter, so a missing key gives an empty string or 0 instead of throwing.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Pricing details read from a JSON object.
 */
public final class PricingPhase {

    public final String billingPeriod;
    public final String priceCurrencyCode;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final int billingCycleCount;
    public final int recurrenceMode;

    /**
     * No value is checked, so an empty JSON object yields empty strings and zeros.
     */
    public PricingPhase(JSONObject object) {
        this.billingPeriod = object.optString("billingPeriod");
        this.priceCurrencyCode = object.optString("priceCurrencyCode");
        this.formattedPrice = object.optString("formattedPrice");
        this.priceAmountMicros = object.optLong("priceAmountMicros");
        this.recurrenceMode = object.optInt("recurrenceMode");
        this.billingCycleCount = object.optInt("billingCycleCount");
    }
    
}
