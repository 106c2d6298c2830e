/*
 * Exception carrying a message and a kind byte, both passed to its base.
 */
package unnamed;

public final class KeyedException extends KeyedExceptionBase {
    public KeyedException(String message, byte kind) {
        super(message, kind);
    }
}
