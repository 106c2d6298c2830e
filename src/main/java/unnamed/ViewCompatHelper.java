package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Hands a view's window insets to the app's insets listener.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener::onApplyWindowInsets);
    }
}
