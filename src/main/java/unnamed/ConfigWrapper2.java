/*
 * Holds one Config reference, set once at construction and never changed.
 */
package unnamed;

public final class ConfigWrapper2 {
    public final Config mConfig;

    public ConfigWrapper2(Config config) {
        this.mConfig = config;
    }
}
