/*
 * Contract for turning one object into an int measurement.
 */
package unnamed;

public interface Measurable {

    public abstract int measure(Object obj);
}
