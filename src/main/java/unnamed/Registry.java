/*
 * Holds one process-wide raw HashMap, shared through a static field.
 */
package unnamed;

import java.util.HashMap;

public abstract class Registry {
    public static final HashMap entries = new HashMap<>();
}
