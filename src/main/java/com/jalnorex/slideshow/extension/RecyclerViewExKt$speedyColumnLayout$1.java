/*
 * A horizontal, not reversed LinearLayoutManager that leaves item sizes to their own layout params
 * and only speeds up smoothScrollToPosition.
 */
package com.jalnorex.slideshow.extension;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal row of columns (items keep their own size) that scrolls to a position quickly. */
public class RecyclerViewExKt$speedyColumnLayout$1 extends LinearLayoutManager {
    public RecyclerViewExKt$speedyColumnLayout$1(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
                // Speed per pixel is milliseconds per inch divided by screen dpi, sharing the
                // ratio layout's constant: at 420 dpi, 8 / 420 ≈ 0.019 ms per pixel, so 1000 px
                // scroll in about 19 ms.
                return RecyclerViewExKt$speedyRatioLayout$1.MILLISECONDS_PER_INCH / metrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
