/*
 * Checks that a view a test is about to tap is shown, has a size and has its centre inside the
 * root view. It also checks that the topmost clickable view under that centre is the view itself,
 * one of its ancestors or one of its descendants. tappable drains the main looper, runs these
 * checks and returns the view so the test can chain the tap.
 */
package hoststandin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Test helper: a control that a test taps is shown as a user sees it, laid out with a size, inside
 * its window, and the first clickable view under a tap at its centre (or inside it, or holding it).
 */
public final class Shown {
    private Shown() {
    }

    public static <T extends View> T tappable(T view) {
        // Runs pending main-looper work first, so that layout and visibility changes posted by the
        // test are applied before any size or position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        assertTrue(view + " is outside its window", x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        View hit = clickableAt(root, x, y);
        // A null hit means nothing clickable lies under the centre, and that passes.
        assertTrue(view + " is covered by " + hit, hit == null || holds(view, hit) || holds(hit, view));
        return view;
    }

    private static View clickableAt(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first because later children are drawn on top of
            // earlier ones.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = clickableAt(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean holds(View outer, View inner) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }
}
