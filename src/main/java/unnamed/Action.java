/*
 * Declares a callback that takes nothing and returns nothing.
 */
package unnamed;

public interface Action {
    void run();
}
