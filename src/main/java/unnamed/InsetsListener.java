package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Receives a view's window insets and returns what is left of them for its children. */
public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
