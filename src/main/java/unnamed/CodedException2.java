/*
 * Throwable carrying a one-byte code whose fillInStackTrace records no stack, so creating one is
 * cheap.
 */
package unnamed;

public final class CodedException2 extends Throwable {

    public final byte code;

    public CodedException2(String message, byte code) {
        super(message);
        this.code = code;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Touch field (no-op)
        byte c = this.code;

        return this;
    }
}
