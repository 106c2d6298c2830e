/*
 * Immutable description of an AES-EAX key setup: key size, IV size and output variant, with the
 * tag size fixed at 16 bytes. equals compares only the three fields, while hashCode and toString
 * also fold in the constant 16. Because that constant is the same for every instance, equal
 * parameters still hash alike.
 */
package unnamed;

import java.util.Objects;

public final class AesEaxParameters extends AeadParameters {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final AesEaxVariant variant;

    public AesEaxParameters(int keySizeBytes, int ivSizeBytes, AesEaxVariant aesEaxVariant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.variant = aesEaxVariant;
    }

    /**
     * Any variant other than NO_PREFIX means keys made with these parameters carry an id.
     */
    @Override
    public final boolean hasIdRequirement() {
        return this.variant != AesEaxVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AesEaxParameters) {
            AesEaxParameters aesEaxParameters = (AesEaxParameters) obj;
            if (aesEaxParameters.keySizeBytes == this.keySizeBytes && aesEaxParameters.ivSizeBytes == this.ivSizeBytes && aesEaxParameters.variant == this.variant) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The class object and the constant tag size are hashed along with the fields. Both are
        // identical for every instance, so they never split equal objects into different hashes.
        return Objects.hash(AesEaxParameters.class, Integer.valueOf(this.keySizeBytes), Integer.valueOf(this.ivSizeBytes), 16, this.variant);
    }

    @Override
    public final String toString() {
        String variantText = String.valueOf(this.variant);
        int length = variantText.length();
        int ivSize = this.ivSizeBytes;
        int length2 = String.valueOf(ivSize).length();
        int length3 = String.valueOf(16).length();
        int keySize = this.keySizeBytes;
        int length4 = String.valueOf(keySize).length();
        StringBuilder sb = new StringBuilder();
        // Capacity is the sum of the field texts plus allowances for the fixed literal pieces, so
        // the builder rarely has to grow. For example, a 16-byte key and 12-byte IV end in ",
        // 12-byte IV, 16-byte tag, and 16-byte key)".
        sb.ensureCapacity(length + 30 + length2 + 10 + length3 + 15 + length4 + 10);
        sb.append("AesEax Parameters (variant: ");
        sb.append(variantText);
        sb.append(", ");
        sb.append(ivSize);
        sb.append("-byte IV, 16-byte tag, and ");
        sb.append(keySize);
        sb.append("-byte key)");
        return sb.toString();
    }
}
