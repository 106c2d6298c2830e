/*
 * Single-method interface for work that runs and returns an untyped Object result.
 */
package unnamed;

public interface Executable {
    Object execute();
}
