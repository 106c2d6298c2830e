/*
 * Keeps a floating window view lined up with an anchor view while the anchor scrolls. On each
 * scroll change of the observed view tree, it reads the anchor's visible rectangle on screen and
 * picks the bottom or top edge according to the position code. It subtracts a fixed offset and
 * writes the result into the window layout params as y.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class AnchorScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchor;
    public final BannerController host;
    public final int offset;
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;

    public AnchorScrollListener(View view, BannerController bannerController, String position, WindowManager.LayoutParams layoutParams, int offset, WindowManager windowManager) {
        this.anchor = view;
        this.host = bannerController;
        this.position = position;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Rect rect = new Rect();
        // The update is skipped when the anchor is entirely off screen (getGlobalVisibleRect
        // returns false) or when the host content view is not attached to a window.
        // updateViewLayout needs an attached view.
        if (this.anchor.getGlobalVisibleRect(rect) && this.host.getContentView().getWindowToken() != null) {
            String position = this.position;
            boolean equals = "1".equals(position);
            int offset = this.offset;
            WindowManager.LayoutParams layoutParams = this.layoutParams;
            // Positions "1" and "2" align to the anchor's bottom edge. Any other value, including
            // null, uses the top edge. For example, a bottom of 800 with an offset of 50 gives y =
            // 750.
            if (equals || "2".equals(position)) {
                layoutParams.y = rect.bottom - offset;
            } else {
                layoutParams.y = rect.top - offset;
            }
            // The stored params object is changed in place before being reapplied to the content
            // view.
            this.windowManager.updateViewLayout(this.host.getContentView(), layoutParams);
        }
    }
}
