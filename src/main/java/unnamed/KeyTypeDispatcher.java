/*
 * One class stands in for many single-method callbacks. The byte kind fixed at construction
 * selects what dispose, getFlagValue, parseParameters and parseKey do, while the other interface
 * methods never read kind. The parsing methods share one flow: check the serialization's type URL,
 * parse the embedded proto bytes, reject any version other than 0, then copy sizes, hash and
 * variant into a builder or key factory. The serializing methods go the other way for RSA-SSA-PSS
 * parameters and AES-GCM-SIV keys: they write proto fields and wrap the bytes with a type URL and
 * an output prefix type.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;

public final class KeyTypeDispatcher implements ValueSupplier, KeyFormatValidator, Disposer, Finisher, MatchIteratorFactory, ParametersSerializer, ParametersParser, KeyParser, ErrorHandler, ExecutorProvider, KeySerializer {
    /**
     * Preset instances whose behaviour depends only on the kind byte; kinds 14, 16, 18, 20 and 21
     * have no dedicated case in dispose or getFlagValue, so they take each switch's default.
     */
    public static final KeyTypeDispatcher AD_IMPRESSION_NOTIFIER = new KeyTypeDispatcher((byte) 2);
    public static final KeyTypeDispatcher IMPRESSION_NOTIFIER = new KeyTypeDispatcher((byte) 3);
    public static final KeyTypeDispatcher RESETTER = new KeyTypeDispatcher((byte) 4);
    public static final KeyTypeDispatcher REUSER = new KeyTypeDispatcher((byte) 5);
    public static final KeyTypeDispatcher KIND_14 = new KeyTypeDispatcher((byte) 14);
    public static final KeyTypeDispatcher AES_CTR_HMAC_AEAD_PARAMETERS_PARSER = new KeyTypeDispatcher((byte) 15);
    public static final KeyTypeDispatcher KIND_16 = new KeyTypeDispatcher((byte) 16);
    public static final KeyTypeDispatcher XCHACHA20_POLY1305_KEY_PARSER = new KeyTypeDispatcher((byte) 17);
    public static final KeyTypeDispatcher KIND_18 = new KeyTypeDispatcher((byte) 18);
    public static final KeyTypeDispatcher KIND_20 = new KeyTypeDispatcher((byte) 20);
    public static final KeyTypeDispatcher KIND_21 = new KeyTypeDispatcher((byte) 21);
    /**
     * Unmatched kinds fall to the defaults: nothing in dispose, the third boolean flag in
     * getFlagValue, HMAC parsing in parseParameters and Ed25519 private-key parsing in parseKey.
     */
    public final byte kind;

    public KeyTypeDispatcher(byte kind) {
        this.kind = kind;
    }

    // Always selects kind 23; the argument is not used.
    public KeyTypeDispatcher(int ignored) {
        this.kind = 23;
    }

    /**
     * Casts obj to the type that matches kind and fires its single callback: 2 ad impression, 3
     * impression, 4 reset, 5 reuse, 23 handle. Kinds 24, 25 and all others do nothing. An obj of
     * the wrong type fails with ClassCastException, and a null obj fails with
     * NullPointerException.
     */
    @Override
    public void dispose(Object obj) {
        switch (this.kind) {
            case 2:
                ((AdListenerCallbacks) obj).onAdImpression();
                break;
            case 3:
                ((ImpressionListener) obj).onImpression();
                break;
            case 4:
                ((Resettable) obj).reset();
                break;
            case 5:
                ((Reusable) obj).reuse();
                break;
            case 23:
                int constant = ConstantsHolder.value;
                ((LegacyHandler) obj).handle();
                break;
            case 24:
                break;
            case 25:
                break;
            default:
                break;
        }
    }

    /**
     * Empty body: every error passed here is dropped, with no logging and no rethrow.
     */
    @Override
    public void onError(Throwable error) {
    }

    /**
     * Each case first calls get() on its source holder and discards the result, then reads one
     * flag value and casts it to the boxed type the caller receives: Boolean for 0, 11 and the
     * default, Long for 6, Integer for 8 and String for 9.
     */
    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 0:
                LazyFlagHolder.INSTANCE.get();
                Object experimentFlag = BooleanFlagSource.flag.value();
                return (Boolean) experimentFlag;
            case 6:
                LongFlagSource.INSTANCE.get();
                return (Long) LongFlags.longFlag.value();
            case 8:
                LongFlagSource.INSTANCE.get();
                // The Long flag is narrowed with an int cast that keeps only the low 32 bits, so
                // 4294967297L (2^32 + 1) becomes 1.
                return Integer.valueOf((int) ((Long) LongFlags.intFlag.value()).longValue());
            case 9:
                LongFlagSource.INSTANCE.get();
                return (String) LongFlags.stringFlag.value();
            case 11:
                BooleanFlagSource2.INSTANCE.get();
                Object featureFlag = BooleanFlags2.flag.value();
                return (Boolean) featureFlag;
            default:
                BooleanFlagSource3.INSTANCE.get();
                Object fallbackFlag = BooleanFlags3.flag.value();
                return (Boolean) fallbackFlag;
        }
    }

    /**
     * Closes obj as a Closable with no null check, so a null obj throws NullPointerException.
     */
    @Override
    public void finish(Object obj) {
        ((Closable) obj).close();
    }

    /**
     * Returns a new MatchIteratorImpl built from both arguments on every call; this object keeps
     * no state for it.
     */
    @Override
    public Iterator matchIterator(ConfigResult configResult, CharSequence charSequence) {
        return new MatchIteratorImpl(configResult, charSequence);
    }

    /**
     * Kind 15 reads AES-CTR-HMAC AEAD parameters and every other kind reads HMAC parameters. A
     * CacheException from proto parsing is rewrapped as a GeneralSecurityException that keeps the
     * original as its cause.
     */
    @Override
    public FeatureGate parseParameters(PreferenceTokenLoader preferenceTokenLoader) throws GeneralSecurityException {
        byte currentKind = this.kind;
        FeatureGate parameters = null;
        if (currentKind == 15) {
            KeyTemplateType keyTemplateType = AesCtrHmacAeadTemplates.keyTemplateType;
            ProtoKeyMessage protoKeyMessage = (ProtoKeyMessage) preferenceTokenLoader.keyTemplate;
            if (protoKeyMessage.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                try {
                    ByteString2 value = protoKeyMessage.getValue();
                    InstanceHolder defaultHolder = InstanceHolder.DEFAULT;
                    int initValue = RegistryInit.value;
                    AesCtrHmacAeadParametersProto format = AesCtrHmacAeadParametersProto.parseFrom(value, InstanceHolder.EMPTY);
                    // Only the nested HMAC key format's version is checked here. A nonzero version
                    // goes to the throw helper, and no builder is created.
                    if (format.getHmacKeyFormat().getVersion() != 0) {
                        TypedDelegate2.throwGeneralSecurity("Only version 0 keys are accepted");
                    } else {
                        // The AES key size and IV size come from the AES-CTR part, and the HMAC
                        // key size, tag size and hash come from the HMAC part. The variant is
                        // taken from the loader's variantType field, not from the proto bytes.
                        ConfigSource configSource = new ConfigSource((byte) 8);
                        configSource.setAesKeySize(format.getAesCtrKeyFormat().getKeySize());
                        configSource.setHmacKeySize(format.getHmacKeyFormat().getKeySize());
                        configSource.setIvSize(format.getAesCtrKeyFormat().getParams().getIvSize());
                        configSource.setTagSize(format.getHmacKeyFormat().getParams().getTagSize());
                        configSource.hashType = AesCtrHmacAeadTemplates.toHashType(format.getHmacKeyFormat().getParams().getHash());
                        configSource.variant = AesCtrHmacAeadTemplates.toVariant((VariantType) preferenceTokenLoader.variantType);
                        parameters = configSource.build();
                    }
                } catch (CacheException e) {
                    throw new GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e);
                }
            } else {
                // A wrong type URL is only reported. If that report call returns, parameters is
                // still null, and null is what the method returns.
                Logger2.reportIllegalArgument("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: ".concat(String.valueOf(protoKeyMessage.getTypeUrl())));
            }
            return parameters;
        }
        EnumConverter hashTypeConverter = HmacTemplates.hashTypeConverter;
        ProtoKeyMessage hmacKeyMessage = (ProtoKeyMessage) preferenceTokenLoader.keyTemplate;
        // The HMAC path follows the same flow: type URL check, parse, version-0 check, then key
        // size, tag size, hash (mapped through hashTypeConverter) and variant go into the builder.
        if (hmacKeyMessage.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
                ByteString2 value = hmacKeyMessage.getValue();
                InstanceHolder defaultHolder = InstanceHolder.DEFAULT;
                int initValue = RegistryInit.value;
                HmacParametersProto hmacFormat = HmacParametersProto.parseFrom(value, InstanceHolder.EMPTY);
                if (hmacFormat.getVersion() != 0) {
                    int version = hmacFormat.getVersion();
                    // The StringBuilder is sized to the digit count of the version plus 47, which
                    // is the length of the message prefix; version 12 gives a capacity of 49.
                    throw new GeneralSecurityException(ExceptionUtil.buildMessage(version, "Parsing HmacParameters failed: unknown Version ", new StringBuilder(String.valueOf(version).length() + 47)));
                }
                ScopeRegistry scopeRegistry = new ScopeRegistry((byte) 27);
                scopeRegistry.setKeySize(hmacFormat.getKeySize());
                scopeRegistry.setTagSize(hmacFormat.getParams().getTagSize());
                scopeRegistry.hashType = (HmacHashType) HmacTemplates.hashTypeConverter.convert(hmacFormat.getParams().getHash());
                scopeRegistry.variant = HmacTemplates.toVariant((VariantType) preferenceTokenLoader.variantType);
                parameters = scopeRegistry.build();
            } catch (CacheException e) {
                // The parse failure keeps the CacheException as its cause. As in the AES branch, a
                // wrong URL only reaches the report call, so the method can return null.
                throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
            }
        } else {
            Logger2.reportIllegalArgument("Wrong type URL in call to HmacProtoSerialization.parseParameters: ".concat(String.valueOf(hmacKeyMessage.getTypeUrl())));
        }
        return parameters;
    }

    /**
     * checkNotNull stops the call if the shared default dispatcher is null. Otherwise each call
     * returns a new wrapper around that same dispatcher instance.
     */
    @Override
    public Object newExecutorWrapper() {
        Dispatcher dispatcher = DispatchersHolder.DEFAULT;
        Preconditions2.checkNotNull(dispatcher);
        return new DispatcherWrapper(dispatcher);
    }

    /**
     * Treats the key as a VariantKey and runs KeyValidator on the value held by its parameters.
     */
    @Override
    public Object checkKeyFormat(KeyObject key) {
        VariantKey variantKey = (VariantKey) key;
        KeyFormat keyFormat = KeyFormats.keyFormat;
        KeyValidator.validate(variantKey.parameters.value);
        throw null;
    }

    /**
     * Ignores kind and writes RSA-SSA-PSS parameters as a private-key template. The params
     * sub-message, modulus size and public exponent go into the proto, which is serialized and
     * paired with the private-key type URL and the output prefix type derived from the variant.
     */
    @Override
    public PreferenceTokenLoader serializeParameters(FeatureGate parameters) throws GeneralSecurityException {
        RsaSsaPssParameters rsaSsaPssParameters = (RsaSsaPssParameters) parameters;
        KeyTemplateType keyTemplateType = RsaSsaPssTemplates.keyTemplateType;
        VariantType variant = RsaSsaPssTemplates.variantToOutputPrefixType(rsaSsaPssParameters.variant);
        AbstractWrapper builder = RsaSsaPssPrivateKeyProto.newBuilder();
        RsaSsaPssPublicKeyProto paramsProto = RsaSsaPssTemplates.toParamsProto(rsaSsaPssParameters);
        // Each direct write to builder.instance comes right after a copyOnWrite() call; keep that
        // pairing when adding fields.
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setParams(paramsProto);
        int modulusSize = rsaSsaPssParameters.modulusSize;
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setModulusSize(modulusSize);
        // The exponent is converted by toUnsignedBytes and then copied whole, from offset 0 over
        // its full length.
        byte[] exponentBytes = RoomBuilders.toUnsignedBytes(rsaSsaPssParameters.publicExponent);
        ByteString emptyValue = ByteString2.EMPTY;
        ByteString exponentValue = ByteString2.copyFrom(0, exponentBytes.length, exponentBytes);
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setPublicExponent(exponentValue);
        return PreferenceTokenLoader.create("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey", variant, ((RsaSsaPssPrivateKeyProto) builder.build()).toByteString());
    }

    /**
     * Kind 17 parses an XChaCha20-Poly1305 key and any other kind parses an Ed25519 private key.
     * Both paths copy the key bytes into FixedBytes before building the key with the
     * serialization's variant and id requirement. A wrong URL is only reported; if that report
     * call returns, null comes back.
     */
    @Override
    public KeyObject parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException {
        byte currentKind = this.kind;
        KeyObject key = null;
        if (currentKind == 17) {
            KeyTemplateType keyTemplateType = XChaCha20Poly1305Templates.keyTemplateType;
            if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                try {
                    ByteString2 value = (ByteString2) serialization.value;
                    InstanceHolder defaultHolder = InstanceHolder.DEFAULT;
                    int initValue = RegistryInit.value;
                    XChaCha20Poly1305KeyProto keyProto = XChaCha20Poly1305KeyProto.parseFrom(value, InstanceHolder.EMPTY);
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefixType variant = XChaCha20Poly1305Templates.toVariant((VariantType) serialization.variantType);
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    key = XChaCha20Poly1305KeyFactory.create(variant, new ByteArrayKeyMaterial(FixedBytes.copyOf(keyBytes)), (Integer) serialization.idRequirement);
                } catch (CacheException ignored) {
                    // A parse failure goes to the throw helper with a fixed message, and the
                    // CacheException is not passed along.
                    TypedDelegate2.throwGeneralSecurity("Parsing XChaCha20Poly1305Key failed");
                }
            } else {
                Logger2.reportIllegalArgument("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
            }
            return key;
        }
        KeyTemplateType keyTemplateType = Ed25519Templates.keyTemplateType;
        String typeUrl = (String) serialization.typeUrl;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
            try {
                ByteString2 value = (ByteString2) serialization.value;
                InstanceHolder defaultHolder = InstanceHolder.DEFAULT;
                int initValue = RegistryInit.value;
                Ed25519PrivateKeyProto privateKeyProto = Ed25519PrivateKeyProto.parseFrom(value, InstanceHolder.EMPTY);
                // Both the private key proto and the public key proto embedded in it must be
                // version 0.
                if (privateKeyProto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                Ed25519PublicKeyProto publicKeyProto = privateKeyProto.getPublicKey();
                if (publicKeyProto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                // The public key is built first, from the embedded proto, the variant and the id
                // requirement. The private key is then created around it, so both share the same
                // variant and id requirement.
                Ed25519PublicKey publicKey = Ed25519PublicKey.create(Ed25519Templates.toVariant((VariantType) serialization.variantType), FixedBytes.copyOf(publicKeyProto.getKeyValue().toByteArray()), (Integer) serialization.idRequirement);
                byte[] privateKeyBytes = privateKeyProto.getKeyValue().toByteArray();
                key = Ed25519PrivateKeyFactory.create(publicKey, new ByteArrayKeyMaterial(FixedBytes.copyOf(privateKeyBytes)));
            } catch (CacheException ignored) {
                TypedDelegate2.throwGeneralSecurity("Parsing Ed25519PrivateKey failed");
            }
        } else {
            Logger2.reportIllegalArgument("Wrong type URL in call to Ed25519ProtoSerialization.parsePrivateKey: ".concat(String.valueOf(typeUrl)));
        }
        return key;
    }

    /**
     * Ignores kind and writes an AES-GCM-SIV key. Only the raw key bytes go into the proto. The
     * serialization is tagged SYMMETRIC, and its output prefix type comes from the parameters'
     * variant; the request's id requirement is carried over.
     */
    @Override
    public ProtoKeySerialization serializeKey(KeyObject key) throws GeneralSecurityException {
        KeyCreationRequest keyCreationRequest = (KeyCreationRequest) key;
        KeyTemplateType keyTemplateType = AesGcmSivKeyTemplates.rawKeyTemplate;
        AbstractWrapper builder = AesGcmSivKeyProto.newBuilder();
        // The key material is copied whole into a ByteString, from offset 0 over its full length.
        byte[] keyBytes = ((FixedBytes) keyCreationRequest.keyMaterial.bytes).toByteArray();
        ByteString keyValue = ByteString2.copyFrom(0, keyBytes.length, keyBytes);
        builder.copyOnWrite();
        ((AesGcmSivKeyProto) builder.instance).setKeyValue(keyValue);
        return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((AesGcmSivKeyProto) builder.build()).toByteString(), OutputPrefixType.SYMMETRIC, AesGcmSivKeyTemplates.variantToOutputPrefixType(keyCreationRequest.parameters.variant), keyCreationRequest.idRequirement);
    }
}
