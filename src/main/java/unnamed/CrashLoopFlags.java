/*
 * Declares ten remote config flags keyed by strings. Eight are booleans that default to false; the
 * two counts default to -1. Each is a static final built once, when the class is first used.
 */
package unnamed;

public abstract class CrashLoopFlags {
  public static final ConfigFlag alwaysEnableCrashLoopCounter =
      ConfigFlag.ofBoolean("gads:always_enable_crash_loop_counter_v3:enabled", false);
  public static final ConfigFlag crashLoopStatsSignal =
      ConfigFlag.ofBoolean("gads:crash_loop_stats_signal_v3:enabled", false);
  public static final ConfigFlag crashWithoutFlagWriteCount =
      ConfigFlag.ofBoolean("gads:crash_without_flag_write_count_v3:enabled", false);
  /**
   * ofLong takes the default first and the key second, the reverse of ofBoolean's argument order.
   */
  public static final ConfigFlag crashWithoutWriteReset =
      ConfigFlag.ofLong(-1L, "gads:crash_without_write_reset_v3:count");
  public static final ConfigFlag initWithoutFlagWriteCount =
      ConfigFlag.ofBoolean("gads:init_without_flag_write_count_v3:enabled", false);
  public static final ConfigFlag initWithoutWriteReset =
      ConfigFlag.ofLong(-1L, "gads:init_without_write_reset_v3:count");
  public static final ConfigFlag resetAppSettings =
      ConfigFlag.ofBoolean("gads:reset_app_settings_v3:enabled", false);
  public static final ConfigFlag resetCountsOnFailureService =
      ConfigFlag.ofBoolean("gads:reset_counts_on_failure_service_v3:enabled", false);
  public static final ConfigFlag resetCountsOnLocalFlagSave =
      ConfigFlag.ofBoolean("gads:reset_counts_on_local_flag_save_v3:enabled", false);
  public static final ConfigFlag resetCountsOnSuccessfulService =
      ConfigFlag.ofBoolean("gads:reset_counts_on_successful_service_v3:enabled", false);
}
