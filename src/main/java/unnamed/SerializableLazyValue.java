/*
 * LazyValue that already holds its value: getValue returns the object given at construction, and
 * toString prints it, showing null as the text null.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableLazyValue extends LazyValue implements Serializable {
    public final Object value;

    public SerializableLazyValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
