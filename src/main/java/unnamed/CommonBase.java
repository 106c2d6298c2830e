/*
 * Declares an empty abstract subtype of ViewBindings with no members of its own.
 */
package unnamed;

public abstract class CommonBase extends ViewBindings {
}
