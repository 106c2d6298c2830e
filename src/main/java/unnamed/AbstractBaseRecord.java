/*
 * Declares an abstract subtype of ProcessNameHelper that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseRecord extends ProcessNameHelper {

}
