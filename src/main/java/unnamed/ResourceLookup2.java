/*
 * Single-method contract for finding a ResourceEntry given its name.
 */
package unnamed;

public interface ResourceLookup2 {

	ResourceEntry findByName(String name);
}
