/*
 * A single-method contract that turns one ValueHolder into another, usable as a lambda target.
 */
package unnamed;

public interface ValueTransform {
    ValueHolder transform(ValueHolder value);
}
