package unnamed;

import java.security.MessageDigest;

/**
 * Contributes no bytes to any digest, so one shared instance is enough.
 */
public final class EmptySignature implements FileKey {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
