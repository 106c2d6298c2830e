package unnamed;

/**
 * Joins a server address and a path with exactly one slash between them.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String join(String base, String path) {
        if (path == null) {
            return base;
        }
        boolean slashEnd = base.endsWith("/");
        boolean slashStart = path.startsWith("/");
        if (slashEnd && slashStart) {
            return base + path.substring(1);
        }
        return slashEnd || slashStart ? base + path : base + "/" + path;
    }
}
