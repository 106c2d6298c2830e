package unnamed;

import android.graphics.RectF;

import com.jalnorex.slideshow.views.music_seekbar.SeekBarView;

/** The left handle of a SeekBarView: its bar (endRect), its touch area (startRect) and bar width. */
public final class RectLeft {
    public RectF endRect;
    public RectF startRect;
    public float barWidth;
    public float minLeft;
    public SeekBarView seekBarView;

    public final int getWidth() {
        return (int) this.endRect.width();
    }
}
