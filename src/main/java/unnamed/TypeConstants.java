/*
 * Holds a single shared SpacingSpec, built with 20 when the class loads.
 */
package unnamed;

public abstract class TypeConstants {
    public static final SpacingSpec marker = new SpacingSpec((byte) 20);
}
