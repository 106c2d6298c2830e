/*
 * Keeps two rectangles that follow a position on a seek bar, with the width taken from endRect.
 */
package unnamed;

import android.graphics.RectF;

import com.jalnorex.slideshow.views.music_seekbar.SeekBarView;

public final class RectRange {
    public RectF endRect;
    public RectF startRect;
    public float barWidth;
    public int maxRight;
    public SeekBarView seekBarView;
    public float minRight;

    public final int getWidth() {
        return (int) this.endRect.width();
    }

    /**
     * The argument is the right edge of endRect, clamped to maxRight - barWidth/4. With barWidth
     * 40, maxRight 200 and 250 passed in, endRect spans 170 to 190 and startRect spans 180 to 220.
     */
    public final void setCenterX(float right) {
        RectF startRect = this.startRect;
        RectF endRect = this.endRect;
        int maxRight = this.maxRight;
        float barWidth = this.barWidth;
        if (right > maxRight - (barWidth / 4.0f)) {
            right = maxRight - (barWidth / 4.0f);
        }
        float left = right - (barWidth / 2.0f);
        endRect.left = left;
        endRect.right = right;
        startRect.left = (endRect.width() / 2.0f) + left;
        startRect.right = (endRect.width() / 2.0f) + (left + barWidth);
    }
}
