package unnamed;

import java.util.logging.Logger;

/**
 * Whether Tink's crypto is restricted to FIPS-approved algorithms. Only a FIPS build of the
 * library is, and this build is not one.
 */
public final class FipsDetector {
    public static final Logger logger = Logger.getLogger(FipsDetector.class.getName());

    public static boolean fipsOnly() {
        return false;
    }

    public static boolean isEnabled() {
        return fipsOnly();
    }
}
