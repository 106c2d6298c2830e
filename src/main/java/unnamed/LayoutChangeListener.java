/*
 * Runs a one-time measurement step after layout for a view chosen by the type byte. Type 4 targets
 * an IconBarView, type 6 targets a SeekBarView, and any other type does nothing. Each case first
 * removes itself from the view tree observer, so it fires once per registration. It then computes
 * geometry from the view's now-known size and stores the results on the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ViewTreeObserver;


import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.views.music_seekbar.IconBarView;
import com.jalnorex.slideshow.views.music_seekbar.SeekBarView;


public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final byte type;
    public final Object target;

    public LayoutChangeListener(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 4:
                IconBarView iconBarView = (IconBarView) this.target;
                iconBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The offset centres the track vertically. For a view 100 tall with a track 40
                // tall it is (100 - 40) / 2 = 30. It is recomputed only when at least one handle
                // exists.
                if (iconBarView.startHandle != null || iconBarView.endHandle != null) {
                    iconBarView.centerOffset = (iconBarView.getHeight() - iconBarView.trackView.getHeight()) / 2.0f;
                }
                iconBarView.invalidate();
                return;
            case 6:
                SeekBarView seekBarView = (SeekBarView) this.target;
                seekBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int i3 = SeekBarView.DEFAULT_FLAG;
                int width = seekBarView.getWidth();
                int height2 = seekBarView.getHeight();
                new Rect(0, 0, width, height2);
                // The left handle is sized from a tenth of the view width. For width 1000,
                // barWidth is 100, so endRect spans 25 to 75 across the full height.
                RectLeft rectLeft = new RectLeft();
                rectLeft.minLeft = 0.0f;
                rectLeft.seekBarView = seekBarView;
                int width2 = seekBarView.getWidth();
                int height3 = seekBarView.getHeight();
                Paint paint = new Paint();
                paint.setColor(-16777216);
                rectLeft.barWidth = width2 / 10.0f;
                RectF rectF = new RectF(rectLeft.barWidth / 4.0f, 0.0f, (rectLeft.barWidth * 3.0f) / 4.0f, height3);
                rectLeft.endRect = rectF;
                rectLeft.startRect = new RectF(rectF.left - ((rectLeft.barWidth * 3.0f) / 4.0f), 0.0f, rectLeft.endRect.right - (rectLeft.barWidth / 4.0f), height3);
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(seekBarView.getResources(), R.drawable.ic_seek_bar_trim), (int) rectLeft.endRect.width(), (int) rectLeft.endRect.height(), false);
                seekBarView.leftArrow = rectLeft;
                // The right handle is measured the same way from the right edge. With width 1000,
                // endRect spans 925 to 975, and maxRight is the full width.
                RectRange rectRange = new RectRange();
                rectRange.minRight = 0.0f;
                rectRange.seekBarView = seekBarView;
                int width3 = seekBarView.getWidth();
                int height4 = seekBarView.getHeight();
                rectRange.maxRight = width3;
                Paint paint2 = new Paint();
                paint2.setColor(-16777216);
                rectRange.barWidth = width3 / 10.0f;
                RectF rectF2 = new RectF(width3 - ((rectRange.barWidth * 3.0f) / 4.0f), 0.0f, width3 - (rectRange.barWidth / 4.0f), height4);
                rectRange.endRect = rectF2;
                rectRange.startRect = new RectF(rectF2.left + (rectF2.width() / 2.0f), 0.0f, rectRange.endRect.left + rectRange.barWidth + (rectF2.width() / 2.0f), height4);
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(seekBarView.getResources(), R.drawable.ic_seek_bar_trim), (int) rectF2.width(), (int) rectF2.height(), false);
                seekBarView.rightRange = rectRange;
                // The adapter is created with type byte 22 and is stored on the view after both
                // handles have been assigned.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter((byte) 22);
                seekBarView.getArrowRight();
                RectLeft arrowLeft = seekBarView.getArrowLeft();
                seekBarView.getStartPosition();
                seekBarView.getEndPosition();
                // The stroke width is a tenth of the value that getWidth reports for the left
                // handle returned by the view.
                float width4 = arrowLeft.getWidth() / 10.0f;
                seekBarView.getFrameBarWidth();
                seekBarView.getMaxDuration();
                Paint paint3 = new Paint(1);
                paint3.setColor(Color.parseColor("#B9C812"));
                paint3.setStyle(Paint.Style.STROKE);
                paint3.setStrokeWidth(width4);
                seekBarView.adapter = multiTypeAdapter;
                return;
        }
    }
}
