/*
 * Exposes DEFAULT, one SharedInstanceRegistry created once with byte 22.
 */
package unnamed;

public abstract class ConstantsHolder3 implements ContextElement {
    public static final SharedInstanceRegistry DEFAULT = new SharedInstanceRegistry((byte) 22);
}
