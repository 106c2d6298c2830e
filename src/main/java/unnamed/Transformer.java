/*
 * Single-method contract that turns a Source into a result object.
 */
package unnamed;

public interface Transformer {
  Object transform(Source in);
}
