/*
 * Enumerates three monitoring sources as constants.
 */
package unnamed;

public enum MonitoringSource {
  CRASHLYTICS,
  PERFORMANCE,
  MATT_SAYS_HI,
}
