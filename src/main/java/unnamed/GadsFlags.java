/*
 * Holds one static flag definition keyed "gads:safe_browsing:debug", created with false.
 */
package unnamed;

public abstract class GadsFlags {
    public static final FlagDefinition safeBrowsingDebugFlag;

    static {
        safeBrowsingDebugFlag = FlagDefinition.of("gads:safe_browsing:debug", false);
    }
}
