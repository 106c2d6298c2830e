/*
 * Marks a type as a df3 without adding any members.
 */
package unnamed;

public interface ScopedComponent extends df3 {
}
