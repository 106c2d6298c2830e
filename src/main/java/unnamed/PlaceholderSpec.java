/*
 * Final subclass of PlaceholderBase that adds no fields or methods of its own.
 */
package unnamed;

public final class PlaceholderSpec extends PlaceholderBase {}
