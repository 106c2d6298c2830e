/*
 * Checked exception that carries a message together with a numeric code.
 */
package unnamed;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String str, int i) {
        super(str);
        this.code = i;
    }
}
