/*
 * Wraps an ArrayList copy of the given collection; copyOf is a static shortcut for the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list copied from another collection.
 */
public final class ChannelMasks extends ArrayList {
    public ChannelMasks(Collection source) {
        super(source);
    }

    public static ChannelMasks copyOf(Collection source) {
        return new ChannelMasks(source);
    }
}
