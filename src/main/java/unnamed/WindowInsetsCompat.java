/*
 * Base insets implementation that reports default values: empty insets from InsetsValue.e, no
 * cutout, not round and not consumed. Its setters and applyToView do nothing. The accessor methods
 * return the wrapped WindowInsetsCompat2 itself. Equality and hashing use the consumed, round,
 * system window, caption bar and cutout values through the overridable getters, so subclasses that
 * override those getters compare by their own values.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsCompat {

    public static final WindowInsetsCompat2 CONSUMED_INSETS;

    public final WindowInsetsCompat2 insets;

    static {
        int version = Build.VERSION.SDK_INT;
        // Computed once when the class loads. The builder matching the SDK level (30 and up, 29,
        // or older) builds insets, and the chain then walks through the consumed and stable insets
        // of that result to reach the shared consumed value.
        CONSUMED_INSETS = (version >= 30 ? new InsetsBuilderApi30() : version >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderBase()).build().impl.getInsetsCompat().impl.getConsumedInsets().impl.getStableInsets();
    }

    public WindowInsetsCompat(WindowInsetsCompat2 windowInsetsCompat2) {
        this.insets = windowInsetsCompat2;
    }

    public WindowInsetsCompat2 getInsetsCompat() {
        return this.insets;
    }

    public WindowInsetsCompat2 getConsumedInsets() {
        return this.insets;
    }

    public WindowInsetsCompat2 getStableInsets() {
        return this.insets;
    }

    public void applyToView(View view) {
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
        return isConsumed() == windowInsetsCompat.isConsumed() && isRound() == windowInsetsCompat.isRound() && Objects.equals(getSystemWindowInsets(), windowInsetsCompat.getSystemWindowInsets()) && Objects.equals(getCaptionBarInsets(), windowInsetsCompat.getCaptionBarInsets()) && Objects.equals(getDisplayCutout(), windowInsetsCompat.getDisplayCutout());
    }

    public InsetsValue getInsetsForType(int type) {
        return InsetsValue.e;
    }

    /**
     * Gesture, tappable and mandatory gesture insets fall back to the system window insets, so a
     * subclass that overrides only that getter changes all four.
     */
    public InsetsValue getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetsValue getCaptionBarInsets() {
        return InsetsValue.e;
    }

    public InsetsValue getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public InsetsValue getSystemWindowInsets() {
        return InsetsValue.e;
    }

    public InsetsValue getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        // The inset amounts are ignored, and the shared consumed insets are always returned.
        return CONSUMED_INSETS;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setOverriddenInsets(InsetsValue[] overriddenInsets) {
    }

    public void setStableInsets(WindowInsetsCompat2 windowInsetsCompat2) {
    }

    public void setSystemWindowInsets(InsetsValue insetsValue) {
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), isRound(), getSystemWindowInsets(), getCaptionBarInsets(), getDisplayCutout());
    }
}
