/*
 * Holds a mode number, a read-only view of an entry list and a byte array, and maps the mode to a
 * flag value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BufferMode {
    public final int mode;
    public final List entries;
    public final byte[] data;

    /**
     * id and name are accepted but never stored. Both variant branches assign the same values, so
     * variant does not change the result. A null list becomes the shared empty list. Otherwise
     * entries is an unmodifiable view over the caller's ArrayList, so later changes to that list
     * still show through it. data is kept by reference.
     */
    public BufferMode(int id, String name, int mode, ArrayList entries, byte[] data, byte variant) {
        switch (variant) {
            case 1:
                this.mode = mode;
                this.entries = entries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(entries);
                this.data = data;
                return;
            default:
                this.mode = mode;
                this.entries = entries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(entries);
                this.data = data;
                return;
        }
    }

    /**
     * Mode 2 maps to 2048, mode 3 to 512, and every other mode to 0.
     */
    public int getModeFlags() {
        int mode = this.mode;
        if (mode != 2) {
            return mode != 3 ? 0 : 512;
        }
        return 2048;
    }

    /**
     * Uses the same mapping as getModeFlags.
     */
    public int getModeFlagsCopy() {
        int mode = this.mode;
        if (mode != 2) {
            return mode != 3 ? 0 : 512;
        }
        return 2048;
    }
}
