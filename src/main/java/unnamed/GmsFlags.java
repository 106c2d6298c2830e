/*
 * Declares two boolean flags read through a Resource built for one content authority. Feature
 * tracking defaults to true and client telemetry defaults to false, and both are created once
 * during class initialization.
 */
package unnamed;

import android.net.Uri;

public final class GmsFlags {
    public static final FlagValue featureTrackingFlag;
    public static final FlagValue clientTelemetryFlag;
    static {
        final Uri uri = UriBuilder.fromAuthority("com.google.android.gms.measurement");
        final Resource resource
                = new Resource(uri, "", "", true, true);
        featureTrackingFlag = resource.booleanFlag
                ("measurement.gmscore_feature_tracking", true);

        clientTelemetryFlag = resource.booleanFlag
                ("measurement.gmscore_client_telemetry", false);

    }
}
