/*
 * Gathers name/value pairs in a HashMap. build and toBuilder both return a new builder that holds
 * a copy of the pairs, so later puts on either one leave the other unchanged.
 */
package unnamed;

import java.util.HashMap;

/**
 * Collects an event's metadata.
 */
public final class EventMetadataBuilder {
    public final HashMap values = new HashMap();

    public EventMetadataBuilder put(String name, String value) {
        // A repeated name replaces its earlier value.
        values.put(name, value);
        return this;
    }

    public EventMetadataBuilder build() {
        EventMetadataBuilder copy = new EventMetadataBuilder();
        copy.values.putAll(values);
        return copy;
    }

    public EventMetadataBuilder toBuilder() {
        return build();
    }
}
