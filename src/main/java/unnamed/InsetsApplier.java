package unnamed;

import android.view.View;

/**
 * Applies window insets to a view, given its initial padding.
 */
public interface InsetsApplier {
    WindowInsetsCompat2 apply(View view, WindowInsetsCompat2 insets, InsetsConfig initial);
}
