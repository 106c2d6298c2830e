/*
 * Abstract base that declares nothing beyond what ProcessNameHelper provides.
 */
package unnamed;

public abstract class BaseRequest extends ProcessNameHelper {
}
