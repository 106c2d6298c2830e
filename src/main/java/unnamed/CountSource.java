/*
 * Declares a single method, count, that returns an int.
 */
package unnamed;

public interface CountSource {
    int count();
}
