package unnamed;

/** The Google Mobile Ads setting that lets verbose ad logs through. */
public abstract class AdLogFlags {
    public static final ConfigFlag verboseEnabled = ConfigFlag.ofBoolean("gads:verbose_logging:enabled", false);
}
