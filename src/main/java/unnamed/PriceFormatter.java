package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Prices of the top-up packs, from the store's product details.
 */
public final class PriceFormatter {

    /** A pack's one-time price: the store's text, its amount in micros and currency, its label. */
    public static final class Pricing {
        public final String price;
        public final long priceMicros;
        public final String currencyCode;
        public final String label;

        public Pricing(String price, long priceMicros, String currencyCode, String label) {
            this.price = price;
            this.priceMicros = priceMicros;
            this.currencyCode = currencyCode;
            this.label = label;
        }
    }

    /** The pack's price; null when the store sells the product with no one-time offer. */
    public static Pricing resolvePricing(ProductDetails details, TopUpPack pack) {
        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        if (offer == null) {
            return null;
        }
        return new Pricing(offer.getFormattedPrice(), offer.getPriceAmountMicros(), offer.getPriceCurrencyCode(), details.getDescription());
    }

    /** The price of one of count usages, in the currency; empty when the currency is unknown or count is not positive. */
    public static String formatPrice(int count, long priceMicros, String currencyCode) {
        if (count <= 0) {
            return "";
        }
        try {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(currencyCode));
            return format.format(priceMicros / 1000000d / count);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
