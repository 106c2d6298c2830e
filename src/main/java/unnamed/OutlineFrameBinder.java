/*
 * Clips a FrameLayout to a shape by installing a ClipOutlineProvider that refers back to this
 * ShapeClipper with mode 3.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class OutlineFrameBinder extends ShapeClipper {
    public OutlineFrameBinder(FrameLayout frameLayout) {
        applyOutlineProvider(frameLayout);
    }

    private void applyOutlineProvider(View view) {
        view.setOutlineProvider(new ClipOutlineProvider(this, (byte) 3));
    }

}
