/*
 * Holds two shared static values: a fixed default Config, and a KeyedRegistry that a
 * SpanSizeLookup fills once during class initialization before it is published.
 */
package unnamed;

public abstract class AppDependencies {

    public static final Config defaultConfig = new Config(1, 2, (byte) 10);

    public static final KeyedRegistry configuredInstance;

    static {
        SpanSizeLookup spanSizeLookup = new SpanSizeLookup((byte) 19);
        KeyedRegistry keyedRegistry = new KeyedRegistry();
        spanSizeLookup.invoke(keyedRegistry);
        configuredInstance = keyedRegistry;
    }
}
