/*
 * Abstract base with no members of its own; everything comes from AbstractLiteBase.
 */
package unnamed;

public abstract class BaseLiteMessage extends AbstractLiteBase {
}
