/*
 * Caches the width and ascent of a string measured with one TextPaint, and restyles that paint
 * when the TextStyle changes, notifying a weakly held TextHost. needsMeasure marks the cache
 * stale: measure refills it, and updateState with a new non-null style marks it stale again.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMetricsCache {
    public TextStyle state;
    public final TextPaint paint = new TextPaint(1);
    public final FontCallback textCallback = new FontCallback(this, (byte) 1);
    public float textAscent;
    public float textWidth;
    public boolean needsMeasure = true;
    /**
     * Held weakly so the cache does not keep its host reachable; every use checks for null.
     */
    public WeakReference owner = new WeakReference(null);

    public TextMetricsCache(TextHost textHost) {
        this.owner = new WeakReference(textHost);
    }

    public final float getTextWidth(String str) {
        // Returns the cached width without looking at str, so a different string gets the earlier
        // width until needsMeasure is set again.
        if (!this.needsMeasure) {
            return this.textWidth;
        }
        measure(str);
        return this.textWidth;
    }

    public final void measure(String str) {
        float f;
        TextPaint textPaint = this.paint;
        // Null text measures as zero width and zero ascent; font-metrics ascent is negative, so
        // its absolute value is stored.
        this.textWidth = str == null ? 0.0f : textPaint.measureText(str, 0, str.length());
        if (str != null) {
            f = Math.abs(textPaint.getFontMetrics().ascent);
        } else {
            f = 0.0f;
        }
        this.textAscent = f;
        this.needsMeasure = false;
    }

    public final void updateState(TextStyle style, Context context) {
        // Passing the same style object does nothing; a null style leaves the paint as it is but
        // still notifies the host.
        if (this.state != style) {
            this.state = style;
            WeakReference weakReference = this.owner;
            if (style != null) {
                TextPaint textPaint = this.paint;
                FontCallback callback = this.textCallback;
                style.updateMeasureState(context, textPaint, callback);
                TextHost host = (TextHost) weakReference.get();
                if (host != null) {
                    // The host's drawable state is copied into the paint before updateDrawState
                    // runs, so the draw state sees it.
                    textPaint.drawableState = host.getState();
                }
                style.updateDrawState(context, textPaint, callback);
                this.needsMeasure = true;
            }
            TextHost currentHost = (TextHost) weakReference.get();
            if (currentHost != null) {
                currentHost.onTextSizeChange();
                currentHost.onStateChange(currentHost.getState());
            }
        }
    }
}
