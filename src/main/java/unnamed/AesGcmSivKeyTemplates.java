/*
 * Registers the serialization pieces for AES-GCM-SIV keys and parameters, and converts between the
 * parameter variant and the stored output prefix type. A class-load block creates one serializer
 * and one parser for parameters and one of each for keys. Each serializer is keyed by its Java
 * class, and both parsers share one type URL. The two converters are not exact inverses: LEGACY
 * and CRUNCH both parse to CRUNCH, which serializes back as CRUNCH.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivKeyTemplates {
    public static final ParametersSerializer PARAMETERS_SERIALIZER;
    public static final ParametersParser PARAMETERS_PARSER;
    public static final KeySerializer KEY_SERIALIZER;
    public static final KeyParser KEY_PARSER;

    static {
        TypeUrlBytes typeUrl = ByteUtil.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        PARAMETERS_SERIALIZER = new ParametersSerializer(AesGcmSivParameters.class, SerializeParametersFunction.INSTANCE);
        PARAMETERS_PARSER = new ParametersParser(typeUrl, ParseParametersFunction.INSTANCE);
        KEY_SERIALIZER = new KeySerializer(AesGcmSivKey.class, SerializeKeyFunction.INSTANCE);
        KEY_PARSER = new KeyParser(typeUrl, ParseKeyFunction.INSTANCE);
    }

    /**
     * Any variant other than the three handled ones, including null, ends in a
     * GeneralSecurityException whose message shows the value.
     */
    public static OutputPrefixType variantToOutputPrefixType(CoroutineState variant) throws GeneralSecurityException {

        if (variant == CoroutineState.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == CoroutineState.CRUNCH) {
            return OutputPrefixType.CRUNCH;
        }
        if (variant == CoroutineState.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + String.valueOf(variant));
    }

    public static CoroutineState outputPrefixToVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.TINK) {
            return CoroutineState.TINK;
        }
        if (outputPrefixType == OutputPrefixType.LEGACY || outputPrefixType == OutputPrefixType.CRUNCH) {
            return CoroutineState.CRUNCH;
        }
        if (outputPrefixType == OutputPrefixType.RAW) {
            return CoroutineState.NO_PREFIX;
        }
        // Any prefix type without a mapping fails here, and the message reads the enum's name
        // field.
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(outputPrefixType.name));
    }
}
