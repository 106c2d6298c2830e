/*
 * Enumerates five SHA digest variants, from SHA-1 to SHA-512.
 */
package unnamed;

public enum DigestAlgorithm {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512;

    DigestAlgorithm() {
    }
}
