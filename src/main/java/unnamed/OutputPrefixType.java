package unnamed;

/** Tink's output prefix types: what a key puts before its ciphertexts and signatures. */
public enum OutputPrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY,
    WITH_ID_REQUIREMENT
}
