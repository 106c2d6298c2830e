/*
 * Abstract subclass of ProcessNameHelper that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class BaseHolder extends ProcessNameHelper {
    public BaseHolder() {
    }
}
