/*
 * Concrete subclass of ImageLoader that adds no members of its own.
 */
package unnamed;

public final class FallbackTaskHolder extends ImageLoader {}
