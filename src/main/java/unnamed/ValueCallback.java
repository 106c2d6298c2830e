/*
 * Abstract single-method callback that receives one untyped value and returns nothing.
 */
package unnamed;

public abstract class ValueCallback {
  public abstract void accept(Object value);
}
