/*
 * Holds one long-typed flag definition, built from 0L and a string key.
 */
package unnamed;

public abstract class AdFlags3 {
    public static final FlagDefinition MAX_RENDERERS_FLAG = FlagDefinition.ofLong(0L, "gads:parallel_rendering:max_renderers");
}
