/*
 * Implements a value transform that returns its input object unchanged.
 */
package unnamed;

public final class IdentityTransform implements ValueTransform {
    @Override
    public final ValueHolder transform(ValueHolder value) {
        return value;
    }
}
