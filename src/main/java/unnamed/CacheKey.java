package unnamed;

/**
 * The key a cached service is registered under.
 */
public class CacheKey {
}
