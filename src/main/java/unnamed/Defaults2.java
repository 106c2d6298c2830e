/*
 * Holds one shared DefaultValue instance, created when the class loads.
 */
package unnamed;

public abstract class Defaults2 {

    public static final DefaultValue instance = new DefaultValue();
}
