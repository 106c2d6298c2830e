/*
 * Keeps a view's side margins in step with the system window insets, adding a fixed extra amount
 * to each side.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

public final class MarginInsetsListener implements InsetsListener {
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int leftInset;
    public final int rightInset;

    public MarginInsetsListener(ViewGroup.MarginLayoutParams marginLayoutParams, int leftInset, int rightInset) {
        this.marginParams = marginLayoutParams;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public final WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
        int i = SearchView.D;
        // Each margin is the current system inset plus its fixed extra. For example, a 24 px left
        // inset with leftInset 16 gives a left margin of 40. The insets object is returned
        // unchanged.
        int left = insets.getSystemWindowInsetLeft() + this.leftInset;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.marginParams;
        marginLayoutParams.leftMargin = left;
        marginLayoutParams.rightMargin = insets.getSystemWindowInsetRight() + this.rightInset;
        return insets;
    }
}
