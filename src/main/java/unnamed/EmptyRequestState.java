/*
 * A CancelableJob subtype that adds no members of its own.
 */
package unnamed;

public final class EmptyRequestState extends CancelableJob {
}
