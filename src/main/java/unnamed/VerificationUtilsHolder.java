/*
 * Holds one static PlayCoreLogger, built when the class loads, for shared use.
 */
package unnamed;

public abstract class VerificationUtilsHolder {
    public static final PlayCoreLogger logger = new PlayCoreLogger("PhoneskyVerificationUtils", (byte) 4);
}
