/*
 * Unchecked exception carrying only a message, so callers need not declare or catch it.
 */
package unnamed;

public final class DataException extends RuntimeException
{

    public DataException(final String s) {
        super(s);
    }
}
