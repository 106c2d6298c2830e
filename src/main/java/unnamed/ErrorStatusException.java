/*
 * Passes its int, exception and string unchanged to StatusException and adds no behaviour.
 */
package unnamed;

public final class ErrorStatusException extends StatusException {
    public ErrorStatusException(int i, Exception exc, String str) {
        super(i, exc, str);
    }
}
