package unnamed;

/**
 * Config flags for the debug logging feature; both default to true.
 */
public abstract class DebugLoggingFlags {

  /** Flag that enables the debug logging feature. */
  public static final ConfigFlag DEBUG_LOGGING_FEATURE_ENABLE =
      ConfigFlag.create("gads:debug_logging_feature:enable", true);

  /** Flag to enable web view intercept for debug logging. */
  public static final ConfigFlag DEBUG_LOGGING_INTERCEPT_WEB_VIEW =
      ConfigFlag.create("gads:debug_logging_feature:intercept_web_view", true);
}
