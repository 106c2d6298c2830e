package com.jalnorex.slideshow.views.music_seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.MultiTypeAdapter;
import unnamed.RectLeft;
import unnamed.RectRange;

/**
 * The trim bar of the music cut: a left and a right handle over the track, between a start and
 * an end position (milliseconds) out of maxDuration. The handles are laid out once the view has
 * its size (LayoutChangeListener, type 6).
 */
public class SeekBarView extends View {
    public static int DEFAULT_FLAG;
    public RectLeft leftArrow;
    public RectRange rightRange;
    public MultiTypeAdapter adapter;
    public long startPosition;
    public long endPosition;
    public long maxDuration;

    public SeekBarView(Context context) {
        super(context);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final RectLeft getArrowLeft() {
        return leftArrow;
    }

    public final RectRange getArrowRight() {
        return rightRange;
    }

    public final long getStartPosition() {
        return startPosition;
    }

    public final long getEndPosition() {
        return endPosition;
    }

    /** The width of one handle's bar: a tenth of the view. */
    public final float getFrameBarWidth() {
        return leftArrow == null ? getWidth() / 10.0f : leftArrow.barWidth;
    }

    public final long getMaxDuration() {
        return maxDuration;
    }
}
