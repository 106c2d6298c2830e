/*
 * Holds shared configuration flags as static constants, each built from a key string and a default
 * value. Other code reads these constants directly, as MultiWrapper does for the last two.
 */
package unnamed;

public abstract class AdFlags {

    /**
     * ofLong takes the long default before the key, which is the reverse of the key-then-default
     * order ofBoolean uses.
     */
    public static final ConfigFlag dynamiteLoadFailSampleRate =
            ConfigFlag.ofLong(10000L, "gads:dynamite_load:fail:sample_rate");

    public static final ConfigFlag reportDynamiteCrashInBackground = ConfigFlag.ofBoolean(
            "gads:report_dynamite_crash_in_background_thread", false);

    /**
     * The default here is the string "1.0", not a number, and is passed to the general
     * constructor.
     */
    public static final ConfigFlag publicBetaTrafficMultiplier =
            new ConfigFlag("gads:public_beta:traffic_multiplier", "1.0", 4);

    public static final ConfigFlag sdkCrashReportClassPrefix =
            new ConfigFlag("gads:sdk_crash_report_class_prefix", "com.google.", 4);

    public static final ConfigFlag sdkCrashReportFullStacktrace = ConfigFlag.ofBoolean(
            "gads:sdk_crash_report_full_stacktrace", false);

    /**
     * The default of 0.01 is boxed as a Double for the general constructor.
     */
    public static final ConfigFlag trappedExceptionSampleRate =
            new ConfigFlag("gads:trapped_exception_sample_rate", Double.valueOf(0.01d), 3);

    // Read by MultiWrapper: whether signal parameters are pinged, and whether OMID display errors
    // are reported. Both stay off without an ad server.
    public static final ConfigFlag reportParams = ConfigFlag.ofBoolean("gads:report_params:enabled", false);

    public static final ConfigFlag logOmidErrors = ConfigFlag.ofBoolean("gads:omid_errors:log", false);
}
