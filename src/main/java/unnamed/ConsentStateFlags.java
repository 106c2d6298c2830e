/*
 * Defines measurement flags on a content-URI-backed builder at class load. Three boolean flags
 * default to true and are registered but not kept; only the storage consent version, default
 * 203600, is exposed.
 */
package unnamed;

public final class ConsentStateFlags {
    public static final FlagValue STORAGE_CONSENT_SUPPORT_VERSION;

    static {
        Builder builder = new Builder(UriBuilder.contentUri("com.google.android.gms.measurement"), "", "", true, true);
        builder.createBoolean("measurement.client.consent_state_v1", true);
        builder.createBoolean("measurement.client.3p_consent_state_v1", true);
        builder.createBoolean("measurement.service.consent_state_v1_W36", true);
        STORAGE_CONSENT_SUPPORT_VERSION = builder.createLong(203600L, "measurement.service.storage_consent_support_version");
    }
}
