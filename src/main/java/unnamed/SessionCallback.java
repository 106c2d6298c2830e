/*
 * Combines SessionListener and DisposableHandle into one type without adding members.
 */
package unnamed;

public interface SessionCallback extends SessionListener, DisposableHandle {
}
