package unnamed;

import android.view.View;

/** Receives a view's window insets and returns what is left of them for its children. */
public interface InsetsListener {
    WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets);
}
