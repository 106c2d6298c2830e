/*
 * Three flag definitions under one key prefix: two booleans defaulting to false and a long with a
 * fixed default. ofLong takes the default before the key, while ofBoolean takes them the other way
 * round.
 */
package unnamed;

public abstract class LiteSdkRetrieverFlags {
    public static final FlagDefinition ADAPTER_ENABLED = FlagDefinition.ofBoolean("gads:lite_sdk_retriever:adapter:enable", false);
    public static final FlagDefinition DYNAMITE_VERSION = FlagDefinition.ofLong(232400000L, "gads:lite_sdk_retriever:dynamite_version");
    public static final FlagDefinition VERSION_NUMBER_ENABLED = FlagDefinition.ofBoolean("gads:lite_sdk_retriever:version_number:enable", false);
}
