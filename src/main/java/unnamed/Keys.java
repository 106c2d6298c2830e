/*
 * Holds one shared triple of short key strings, built once when the class loads.
 */
package unnamed;

public abstract class Keys {
    public static final TripleStringHolder KEYS = TripleStringHolder.of("nm", "hd", "it");
}
