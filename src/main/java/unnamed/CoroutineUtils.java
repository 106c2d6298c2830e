/*
 * Static helpers for sizing list layouts. One finds the measured height of the first attached
 * RecyclerView child whose view type passes a predicate. The other does a ceiling division that
 * never returns less than a caller-given fallback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** List measuring helpers; the coroutine thread-context helpers that shared the class are in ThreadContextUtils. */
public abstract class CoroutineUtils {

    /**
     * Only children currently attached are scanned, in child order. It returns the first match
     * whose height plus top and bottom margins is positive, so an unmeasured match of height 0 is
     * skipped. It returns 0 when nothing qualifies, which callers can read as not measured yet.
     */
    public static final int findHeightOfFirstMatch(RecyclerView recyclerView, Function1 predicate) {
        int count = recyclerView.getChildCount();
        int i = 0;

        while (i < count) {
            View itemView = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = null;
            if (itemView != null) viewHolder = recyclerView.getChildViewHolder(itemView);

            if (viewHolder != null) {
                int viewType = viewHolder.getItemViewType();
                if ((boolean) predicate.invoke((Object) viewType)) {
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams = null;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) marginParams = ((ViewGroup.MarginLayoutParams) layoutParams);

                    int totalHeight = itemView.getHeight() + (marginParams != null ? marginParams.topMargin : 0) + (marginParams != null ? marginParams.bottomMargin : 0);
                    if (totalHeight > 0) return totalHeight;
                }
            }
            ++i;
        }

        return 0;
    }

    /**
     * Rounds up rather than down: (7, 3, 1) gives (7 + 2) / 3 = 3. A non-positive numerator or
     * denominator returns the fallback directly, and the result is clamped up to the fallback, so
     * (2, 5, 3) computes 1 but returns 3.
     */
    public static final int ceilDivide(int numerator, int denominator, int fallback) {
        if (numerator <= 0 || denominator <= 0) return fallback;

        int result = (numerator + denominator - 1) / denominator;
        return Math.max(fallback, result);
    }
}
