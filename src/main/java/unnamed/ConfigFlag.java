package unnamed;

/**
 * One Google Mobile Ads setting: its key, its default and the kind of value (1 boolean, 2 long,
 * 3 double, 4 string). No ad server sends settings here, so a flag answers its default.
 */
public final class ConfigFlag {
    public final String key;
    public final Object defaultValue;
    public final int kind;

    public ConfigFlag(String key, Object defaultValue, int kind) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    public static ConfigFlag ofBoolean(String key, boolean defaultValue) {
        return new ConfigFlag(key, Boolean.valueOf(defaultValue), 1);
    }

    public static ConfigFlag create(String key, boolean defaultValue) {
        return ofBoolean(key, defaultValue);
    }

    public static ConfigFlag ofLong(long defaultValue, String key) {
        return new ConfigFlag(key, Long.valueOf(defaultValue), 2);
    }

    public static ConfigFlag define(long defaultValue, String key) {
        return ofLong(defaultValue, key);
    }

    public Object get() {
        return defaultValue;
    }
}
