/*
 * Immutable pairing of a payload object with a byte type tag.
 */
package unnamed;

public final class TypedPayload {
    public final Object payload;
    public final byte type;

    public TypedPayload(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }
}
