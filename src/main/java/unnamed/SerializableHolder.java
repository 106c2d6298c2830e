/*
 * HolderBase built with argument 0 that is Serializable; its cache and count fields are transient,
 * so serialization skips them.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder extends HolderBase implements Serializable {
    public transient CompactHashMap cache;
    public transient int count;

    public SerializableHolder() {
        super(0);
    }
}
