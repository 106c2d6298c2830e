/*
 * Abstract Closeable subtype of ResourceBase whose static block touches ResourceBase.COMPANION.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableResource extends ResourceBase implements Closeable {
    static {
        ResourceBase.COMPANION.getClass();
    }
}
