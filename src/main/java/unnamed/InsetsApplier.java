package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Applies window insets to a view, given its initial padding.
 */
public interface InsetsApplier {
    WindowInsetsCompat apply(View view, WindowInsetsCompat insets, InsetsConfig initial);
}
