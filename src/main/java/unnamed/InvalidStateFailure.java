/*
 * IllegalStateException subtype carrying only a message, so this case can be caught apart from
 * other state errors.
 */
package unnamed;

public final class InvalidStateFailure extends IllegalStateException {
    public InvalidStateFailure(String s) {
        super(s);
    }
}
