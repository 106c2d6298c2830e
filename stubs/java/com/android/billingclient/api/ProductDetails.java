// Stand-in for Play Billing's ProductDetails: a product of the billing stand-in with the prices
// it was given (BillingStandIn.addProduct).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The product is built only from the id, type and phases given to BillingStandIn.addProduct. Title
 * and name, which Play Billing takes from the store listing, are just the product id here, and the
 * description is empty.
 */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<PricingPhase> phases;

    ProductDetails(String productId, String productType, List<PricingPhase> phases) {
        this.productId = productId;
        this.productType = productType;
        this.phases = phases;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return productId;
    }

    public String getName() {
        return productId;
    }

    public String getDescription() {
        return "";
    }

    /** One-time products: their one price; null for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails(phases.get(0)) : null;
    }

    /** One-time products: a list of their one offer; null for subscriptions. */
    public List<OneTimePurchaseOfferDetails> getOneTimePurchaseOfferDetailsList() {
        OneTimePurchaseOfferDetails offer = getOneTimePurchaseOfferDetails();
        return offer != null ? Collections.singletonList(offer) : null;
    }

    /** Subscriptions: one offer with all the phases given; null for one-time products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return null;
        }
        // Each subscription has exactly one offer, with token productId:offer, base plan id base,
        // no offer id and no tags, where Play Billing lists the offers set up for the product.
        return Collections.singletonList(new SubscriptionOfferDetails(productId + ":offer", new PricingPhases(new ArrayList<>(phases))));
    }

    public interface RecurrenceMode {
        int INFINITE_RECURRING = 1;
        int FINITE_RECURRING = 2;
        int NON_RECURRING = 3;
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;
        private final int billingCycleCount;
        private final int recurrenceMode;

        public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod,
                            int billingCycleCount, int recurrenceMode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
            this.billingCycleCount = billingCycleCount;
            this.recurrenceMode = recurrenceMode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public String getBasePlanId() {
            return "base";
        }

        public String getOfferId() {
            return null;
        }

        public List<String> getOfferTags() {
            return Collections.emptyList();
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase phase;

        OneTimePurchaseOfferDetails(PricingPhase phase) {
            this.phase = phase;
        }

        public String getFormattedPrice() {
            return phase.getFormattedPrice();
        }

        public long getPriceAmountMicros() {
            return phase.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return phase.getPriceCurrencyCode();
        }
    }
}
