/*
 * WebView that still processes touches and clicks but reports them as unhandled by returning
 * false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NonTouchWebView extends WebView {
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false reports the event as not consumed, so it passes on to the parent.
        super.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public NonTouchWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
