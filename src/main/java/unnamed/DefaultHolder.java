/*
 * Holds one shared TripleStringHolder, built once in the static initializer from four string
 * arguments.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final TripleStringHolder defaults;

    static {
        defaults = TripleStringHolder.of("", "", "", "");
    }
}
