/*
 * A checked exception that only carries another Throwable as its cause.
 */
package unnamed;

public final class WrappedException2 extends Exception {
    public static final int NO_ERROR_CODE = 0;

    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
