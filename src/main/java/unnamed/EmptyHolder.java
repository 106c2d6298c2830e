/*
 * Holds one shared th3 constant, built once at class load.
 */
package unnamed;

public abstract class EmptyHolder {
    public static final th3 EMPTY = th3.D("", "", "");
}
