/*
 * Sets a view's padding from one inset type and returns the insets unconsumed, so children still
 * receive them.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a view by the given window insets (system bars, or the keyboard at the bottom). */
public final class InsetsLambda implements OnApplyWindowInsetsListener {
    public final int types;

    public InsetsLambda(int types) {
        this.types = types;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(types);
        // For the keyboard type only the bottom padding changes, and the view keeps its existing
        // left, top and right padding. Any other type replaces all four sides.
        if (types == WindowInsetsCompat.Type.ime()) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        } else {
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }
}
