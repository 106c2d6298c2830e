/*
 * Holds an immutable event value made of a payload, a priority and optional product data. It
 * defines value equality with a matching hash, so records with equal fields collapse to one in
 * hash sets and maps.
 */
package unnamed;

public final class EventRecord {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public EventRecord(Object payload, Priority priority, ProductData productData) {
        // Only the payload is required here; priority and productData are stored exactly as given.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            this.priority = priority;
            this.productData = productData;
        }
    }

    // The event code and event context are always null.
    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof EventRecord) {
                EventRecord other = (EventRecord) o;
                if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
                    // productData is optional, so two records that both have null productData
                    // count as equal on that field.
                    if (this.productData == null ? other.productData == null : this.productData.equals(other.productData)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in and then multiplied by 1000003, so field order changes the
        // result. A null productData adds 0 before the last multiply.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData data = this.productData;
        return ((data == null ? 0 : data.hashCode()) ^ hash) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload="
                + this.payload + ", priority="
                + this.priority + ", productData="
                + this.productData + ", eventContext=null" + "}";
    }
}
