/*
 * Holds one stored event as public final fields that only the nested Builder fills: callers set
 * the builder's fields or add metadata with put, then call build, which copies every field across
 * as it is. toBuilder goes the other way and seeds a new builder from an existing event, so a
 * changed copy can be made. The event and the builder that built it share one metadata map, and
 * the payload and both byte arrays are the same objects in each. Only toBuilder gives the new
 * builder its own metadata map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One event of the event transport as its store keeps it: the payload, where it goes, when it was
 * made, and the metadata and ids that travel with it.
 */
public final class EventInternal {
    public final String transportName;
    public final EncodedPayload payload;
    public final long timestampMs;
    public final long uptimeMs;
    public final Integer code;
    public final Integer numAttempts;
    public final String productId;
    public final String pseudonymousId;
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;
    public final Map metadata;

    /**
     * Package-private, so code outside the package gets an event only from Builder.build. The
     * builder's metadata map is stored as it is, so a later put on that same builder also shows up
     * in this event.
     */
    EventInternal(Builder builder) {
        this.transportName = builder.transportName;
        this.payload = builder.payload;
        this.timestampMs = builder.eventMillis;
        this.uptimeMs = builder.uptimeMillis;
        this.code = builder.code;
        this.numAttempts = builder.numAttempts;
        this.productId = builder.productId;
        this.pseudonymousId = builder.pseudonymousId;
        this.clearBlob = builder.clearBlob;
        this.encryptedBlob = builder.encryptedBlob;
        this.metadata = builder.metadata;
    }

    // A builder holding this event's values, with its own copy of the metadata.
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.transportName = transportName;
        builder.payload = payload;
        builder.eventMillis = timestampMs;
        builder.uptimeMillis = uptimeMs;
        builder.code = code;
        builder.numAttempts = numAttempts;
        builder.productId = productId;
        builder.pseudonymousId = pseudonymousId;
        builder.clearBlob = clearBlob;
        builder.encryptedBlob = encryptedBlob;
        // The fresh map keeps puts on the new builder out of this event's metadata. clearBlob,
        // encryptedBlob and payload are still the very same objects.
        builder.metadata = new HashMap(metadata);
        return builder;
    }

    public static final class Builder {
        public String transportName;
        public EncodedPayload payload;
        public long eventMillis;
        public long uptimeMillis;
        public Integer code;
        public Integer numAttempts;
        public String productId;
        public String pseudonymousId;
        public byte[] clearBlob;
        public byte[] encryptedBlob;
        /**
         * Every builder starts with its own empty map, so put works before any metadata has been
         * set.
         */
        public Map metadata = new HashMap();

        public Builder put(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventInternal build() {
            return new EventInternal(this);
        }
    }
}
