package unnamed;

/** Small arithmetic and string helpers. */
public final class ErrorUtils2 {
    private ErrorUtils2() {
    }

    /** (end - start) * amount + base: the value amount of the way from start to end, put on base. */
    public static float interpolate(float end, float start, float amount, float base) {
        return (end - start) * amount + base;
    }

    /** The same straight-line step as interpolate. */
    public static float blend(float end, float start, float amount, float base) {
        return (end - start) * amount + base;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String buildName(String prefix, String key, String separator, String extension) {
        return prefix + key + separator + extension;
    }
}
