/*
 * Wraps a platform DisplayCutout so that instances compare, hash and print by the wrapped cutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another instance of exactly this class that wraps an equal cutout; a null
        // cutout makes equals and hashCode throw.
        if (this == o) {
            return true;
        } else {
            return o != null && DisplayCutoutCompat.class == o.getClass() ? this.cutout.equals(((DisplayCutoutCompat) o).cutout) : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + '}';
    }
}
