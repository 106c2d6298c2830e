/*
 * Declares one flag, keyed by a sequential cache delay in seconds, defaulting to -1.
 */
package unnamed;

public abstract class AdsFlags {
    public static final ConfigFlag sequentialCacheDelay = ConfigFlag.define(-1L, "gads:sequential_cache_delay_to_load_seconds");
}
