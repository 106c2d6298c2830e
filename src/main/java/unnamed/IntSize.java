/*
 * Immutable width-by-height pair in which each side must be zero or more, or -1; UNSPECIFIED is
 * -1x-1, equality compares both sides, and toString gives a form such as 640x480.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class IntSize {
    public static final IntSize UNSPECIFIED = new IntSize(-1, -1);
    public final int height;
    public final int width;

    static {
        new IntSize(0, 0);
    }

    public IntSize(int width, int height) {
        // A size such as (-2, 5) fails this check.
        Preconditions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object instanceof IntSize) {
            IntSize other = (IntSize) object;
            return this.width == other.width && this.height == other.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // The width is rotated by 16 bits and then XORed with the height; width 1 and height 2
        // give 0x10000 ^ 2 = 65538.
        return this.height ^ ((i << 16) | (i >>> 16));
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
