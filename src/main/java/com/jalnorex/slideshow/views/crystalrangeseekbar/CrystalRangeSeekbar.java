/*
 * Maps values linearly to pixels between thumbRadius and the width minus thumbRadius, and maps
 * pixels back to values with clamping. A touch down picks the nearer thumb. Each move then
 * recomputes that thumb's value, keeps it inside the absolute range and the gap from the other
 * thumb, redraws, and calls the change listener. Lifting the finger or a cancel ends the drag and
 * calls the final listener.
 */
package com.jalnorex.slideshow.views.crystalrangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.TimeChangeListener;

/**
 * A bar with two thumbs that select a range between absoluteMinValue and absoluteMaxValue. The
 * thumbs start at minStartValue and maxStartValue once applyValues is called, and stay at least
 * minGapPercent of the whole range apart. Dragging reports each change, and lifting the finger
 * reports the final range.
 */
public class CrystalRangeSeekbar extends View {
    /**
     * Called once per drag, on finger up or cancel, with the settled range.
     */
    public interface OnRangeSeekbarFinalValueListener {
        void finalValue(Number minValue, Number maxValue);
    }

    public float minValue;
    public float maxValue = 100F;
    public float absoluteMinValue;
    public float absoluteMaxValue = 100F;
    public float minStartValue;
    public float maxStartValue = 100F;
    public float selectedMinValue;
    public float selectedMaxValue = 100F;
    public float minGapPercent;

    private TimeChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    /** The thumb being dragged: 0 the minimum, 1 the maximum, -1 none. */
    private int pressedThumb = -1;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The thumb radius is 10dp in pixels, for example 30px at density 3. It also sets the side
        // margins of the track and the default height.
        thumbRadius = 10F * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeSeekbarChangeListener(TimeChangeListener listener) {
        this.changeListener = listener;
        // Reports the current range at once, so a newly set listener starts with the values
        // already in place.
        notifyChange();
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }

    /** Puts the thumbs at the start values, kept inside the absolute range. */
    public void applyValues() {
        // The gap is not applied here. With an absolute range of 0–100, starts of 20 and 150 give
        // 20 and 100. Starts of 80 and 30 give 80 and 80, because the maximum is raised to the
        // minimum.
        selectedMinValue = clamp(minStartValue);
        selectedMaxValue = Math.max(selectedMinValue, clamp(maxStartValue));
        invalidate();
        notifyChange();
    }

    public Number getSelectedMinValue() {
        return selectedMinValue;
    }

    public Number getSelectedMaxValue() {
        return selectedMaxValue;
    }

    private float clamp(float value) {
        return Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
    }

    /**
     * The span is zero or negative when the absolute range is empty or reversed. toX guards
     * against this by placing every value at the left edge.
     */
    private float span() {
        return absoluteMaxValue - absoluteMinValue;
    }

    private float toX(float value) {
        float width = getWidth() - 2 * thumbRadius;
        // For example, a width of 220px and a radius of 10px give a 200px track, so value 25 in
        // 0–100 lands at 10 + 0.25 × 200 = 60.
        return thumbRadius + (span() <= 0 ? 0 : (value - absoluteMinValue) / span() * width);
    }

    private float toValue(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // Before layout the width is 0, so the track width is negative, the ratio falls back to 0,
        // and every x maps to absoluteMinValue. An x beyond either end of the track is clamped to
        // the range.
        float ratio = width <= 0 ? 0 : (x - thumbRadius) / width;
        return clamp(absoluteMinValue + ratio * span());
    }

    private void notifyChange() {
        if (changeListener != null) {
            changeListener.onTimeChanged(selectedMinValue, selectedMaxValue);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a height of three thumb radii, for example 90px at a radius of 30px, within
        // what the parent allows. The width takes the parent's spec or the suggested minimum.
        int height = resolveSize((int) (thumbRadius * 3), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2F;
        paint.setStrokeWidth(thumbRadius / 2);
        // The grey line spans the whole track. The purple segment and both thumbs are drawn over
        // it afterwards, so the selected part shows in purple.
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        float left = toX(selectedMinValue);
        float right = toX(selectedMaxValue);
        paint.setColor(0xFF7E57C2);
        canvas.drawLine(left, cy, right, cy, paint);
        canvas.drawCircle(left, cy, thumbRadius, paint);
        canvas.drawCircle(right, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A tie goes to the minimum thumb. For example, with thumbs at x 60 and 160, a
                // touch at 110 is 50 from each and picks the minimum.
                pressedThumb = Math.abs(x - toX(selectedMinValue)) <= Math.abs(x - toX(selectedMaxValue)) ? 0 : 1;
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The chosen thumb jumps to the touch point at once, before any move arrives.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move with no thumb chosen is ignored.
                if (pressedThumb != -1) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both up and cancel settle the thumb at the last x and report the final range
                // once, then clear the pressed thumb.
                if (pressedThumb != -1) {
                    moveThumb(x);
                    pressedThumb = -1;
                    if (finalValueListener != null) {
                        finalValueListener.finalValue(selectedMinValue, selectedMaxValue);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        // The gap is a share of the whole absolute range. For example, 10% of 0–100 keeps the
        // thumbs 10 apart, so dragging the minimum to 95 with the maximum at 80 leaves the minimum
        // at 70.
        float gap = minGapPercent / 100F * span();
        float value = toValue(x);
        if (pressedThumb == 0) {
            // The lower bound wins over the gap: if selectedMaxValue − gap falls below
            // absoluteMinValue, the minimum stays at absoluteMinValue.
            selectedMinValue = Math.max(absoluteMinValue, Math.min(value, selectedMaxValue - gap));
        } else {
            // Mirrors the minimum case, with the cap applied last. For example, with the minimum
            // at 30 and a gap of 10, a drag to 20 gives 40.
            selectedMaxValue = Math.min(absoluteMaxValue, Math.max(value, selectedMinValue + gap));
        }
        invalidate();
        notifyChange();
    }
}
