/*
 * Holds a single shared DefaultEntry, built with the byte 9, in a static field.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultEntry DEFAULT_INSTANCE = new DefaultEntry((byte) 9);
}
