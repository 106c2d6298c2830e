/*
 * Window-insets implementation that adds display-cutout support by reading and consuming the
 * cutout on the wrapped platform WindowInsets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends BaseWindowInsets {
    public DisplayCutoutInsets(WindowInsetsCompat2 compat2, WindowInsets windowInsets) {
        super(compat2, windowInsets);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout; otherwise the cutout is wrapped in a
        // compat object.
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public WindowInsetsCompat2 consumeCutoutInsets() {
        // consumeDisplayCutout yields a new platform insets object with the cutout consumed, and
        // that object is wrapped into a fresh compat instance.
        return WindowInsetsCompat2.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof DisplayCutoutInsets)) {
            return false;
        }
        // Equality compares both the platform insets and the consumed insets, while hashCode uses
        // only the platform insets; objects that are equal still share a hash.
        return Objects.equals(this.platformInsets, ((DisplayCutoutInsets)object).platformInsets) && Objects.equals(this.consumedInsets, ((DisplayCutoutInsets)object).consumedInsets);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
