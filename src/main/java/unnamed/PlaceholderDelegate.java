/*
 * Declares no members of its own; all behaviour comes from DelegateBase.
 */
package unnamed;

public final class PlaceholderDelegate extends DelegateBase {

}
