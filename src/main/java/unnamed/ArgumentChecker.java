/*
 * Both methods throw a GeneralSecurityException carrying the given message and never return
 * normally; they differ only in name.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** The failures of Tink's key checks. */
public final class ArgumentChecker {
    private ArgumentChecker() {
    }

    public static void throwGeneralSecurity(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
