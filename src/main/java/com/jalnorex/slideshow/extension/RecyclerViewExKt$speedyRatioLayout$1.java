package com.jalnorex.slideshow.extension;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list whose items are the list's width divided by widthRatio, with the height to
 * width proportion itemHeight : itemWidth, and which scrolls to a position faster than the default.
 */
public class RecyclerViewExKt$speedyRatioLayout$1 extends LinearLayoutManager {
    /** Smooth scrolling speed: milliseconds to scroll one inch (the default is 25). */
    static final float MILLISECONDS_PER_INCH = 8f;

    private final float widthRatio;
    private final float itemWidth;
    private final float itemHeight;

    public RecyclerViewExKt$speedyRatioLayout$1(Context context, float widthRatio, float itemWidth, float itemHeight) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.widthRatio = widthRatio;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0 && widthRatio > 0f) {
            lp.width = Math.round(width / widthRatio);
            lp.height = Math.round(lp.width * itemHeight / itemWidth);
        }
        return super.checkLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
                return MILLISECONDS_PER_INCH / metrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
