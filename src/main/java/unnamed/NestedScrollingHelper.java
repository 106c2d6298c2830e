/*
 * Callbacks for taking part in Android nested scrolling, with the same arguments and order as the
 * framework's nested-scrolling parent methods, including the input type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingHelper {


    void onStopNestedScroll(int axis, View target);


    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);


    /**
     * The return value tells whether this parent takes part in the nested scroll that is starting.
     */
    boolean onStartNestedScroll(View child, View target, int axes, int type);


    void onNestedScrollAccepted(View child, View target, int axes, int type);


    /**
     * Pixels this parent uses before the target scrolls are written into consumed, as x at 0 and y
     * at 1.
     */
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

}
