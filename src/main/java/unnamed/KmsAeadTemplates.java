/*
 * Builds four static registry entries for one key type and maps its variants to output prefix
 * types. The parameter and key classes are paired with their serialize functions. The type URL
 * bytes are paired with the matching parse functions. All four entries are created once, in the
 * static initializer.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KmsAeadTemplates {
    public static final ParametersSerializerEntry KMS_AEAD_SERIALIZER;
    public static final ParametersParserEntry KMS_AEAD_KEY_MANAGER;
    public static final KeySerializerEntry KMS_AEAD_CONSTANT;
    public static final KeyParserEntry KMS_AEAD_FACTORY;

    static {
        FixedBytes typeUrl = BytesUtil.fromPrintableAscii("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        KMS_AEAD_SERIALIZER = new ParametersSerializerEntry(KmsAeadParams.class, ParametersSerializeFunction.INSTANCE);
        KMS_AEAD_KEY_MANAGER = new ParametersParserEntry(typeUrl, ParametersParseFunction.INSTANCE);
        KMS_AEAD_CONSTANT = new KeySerializerEntry(KmsAeadKeyData.class, KeySerializeFunction.INSTANCE);
        KMS_AEAD_FACTORY = new KeyParserEntry(typeUrl, KeyParseFunction.INSTANCE);
    }

    /**
     * TINK and NO_PREFIX map to the same-named PrefixType, and any other variant throws. A null
     * variant fails with NullPointerException when the message reads its name.
     */
    public static PrefixType serializeVariant(KmsAeadVariant variant) throws GeneralSecurityException {
        if (variant == KmsAeadVariant.TINK) {
            return PrefixType.TINK;
        }
        if (variant == KmsAeadVariant.NO_PREFIX) {
            return PrefixType.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
    }
}
