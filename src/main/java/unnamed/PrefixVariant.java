/*
 * Named constants, each pairing a prefix name with a variant byte. toString reports only the name,
 * so TINK_ZERO and TINK_ONE print the same.
 */
package unnamed;

public final class PrefixVariant {
    public static final PrefixVariant CRUNCHY_ONE = new PrefixVariant("CRUNCHY", (byte) 1);
    public static final PrefixVariant LEGACY_ONE = new PrefixVariant("LEGACY", (byte) 1);
    public static final PrefixVariant NO_PREFIX_ONE = new PrefixVariant("NO_PREFIX", (byte) 1);
    public static final PrefixVariant NO_PREFIX_ZERO = new PrefixVariant("NO_PREFIX", (byte) 0);
    public static final PrefixVariant TINK_ONE = new PrefixVariant("TINK", (byte) 1);
    public static final PrefixVariant TINK_ZERO = new PrefixVariant("TINK", (byte) 0);
    public final String name;
    public final byte variant;

    public PrefixVariant(String str, byte b) {
        this.variant = b;
        this.name = str;
    }

    @Override
    public final String toString() {
        byte b = this.variant;
        return this.name;
    }
}
