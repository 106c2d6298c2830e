/*
 * Final subclass of BaseError that adds no fields or behavior.
 */
package unnamed;

public final class PlaceholderException extends BaseError {
}
