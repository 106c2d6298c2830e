/*
 * Holds a byte value by passing it to the TypedInstance superclass constructor.
 */
package unnamed;

public final class ByteWrapper extends TypedInstance {
    public ByteWrapper(byte value) {
        super(value);
    }
}
