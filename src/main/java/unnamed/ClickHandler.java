/*
 * Callback whose invoke takes one value and returns a result.
 */
package unnamed;

public interface ClickHandler extends Callback {
    Object invoke(Object value);
}
