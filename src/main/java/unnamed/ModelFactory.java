/*
 * Single-method factory that creates a Model from an IncludedLayouts value.
 */
package unnamed;

public interface ModelFactory {
   Model create(IncludedLayouts includedLayouts);
}
