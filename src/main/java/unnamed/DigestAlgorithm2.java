/*
 * Named algorithm constants whose toString gives back the name they were built with, so SHA256
 * prints as "SHA256".
 */
package unnamed;

public final class DigestAlgorithm2 {
    public final String name;

    public static final DigestAlgorithm2 SHA256 = new DigestAlgorithm2("SHA256");
    public static final DigestAlgorithm2 SHA384 = new DigestAlgorithm2("SHA384");
    public static final DigestAlgorithm2 SHA512 = new DigestAlgorithm2("SHA512");

    public DigestAlgorithm2(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
