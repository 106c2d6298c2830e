package unnamed;

import java.util.HashMap;

/**
 * Values an expression may change; cloned so that a failed evaluation can be rolled back.
 */
public class ExpressionState implements Cloneable {
    public HashMap values = new HashMap();

    @Override
    public Object clone() {
        ExpressionState copy = new ExpressionState();
        copy.values = new HashMap(values);
        return copy;
    }
}
