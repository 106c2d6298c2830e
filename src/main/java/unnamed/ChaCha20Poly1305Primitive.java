/*
 * Builds a ChaCha20-Poly1305 AEAD primitive from one key: when the FIPS check passes, createCipher
 * is called with 1 for the cipher and 0 for the MAC-key cipher; otherwise construction throws.
 */
package unnamed;

public final class ChaCha20Poly1305Primitive extends AeadBase {
    public final byte variant;

    public ChaCha20Poly1305Primitive(byte[] key, byte variant) {
        this.variant = variant;
        if (FipsCompatibility.isFipsCompliant(1)) {
            this.cipher = createCipher(1, key);
            this.macKeyCipher = createCipher(0, key);
            return;
        }
        SecurityErrors.throwGeneralSecurity("Can not use ChaCha20Poly1305 in FIPS-mode.");
        throw null;
    }

    @Override
    public final ChaChaCipher createCipher(int i, byte[] key) {
        // Variant 0 selects cipher flag 0; any other variant value selects flag 1.
        switch (this.variant) {
            case 0:
                return new ChaChaCipher(key, i, (byte) 0);
            default:
                return new ChaChaCipher(key, i, (byte) 1);
        }
    }
}
