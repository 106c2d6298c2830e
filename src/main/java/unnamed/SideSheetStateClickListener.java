/*
 * Click handler that moves a SideSheetBehavior to a fixed state and reports the click as handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateClickListener implements ClickListener2 {
    public final SideSheetBehavior behavior;
    public final byte state;

    public SideSheetStateClickListener(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        // The state is narrowed to a byte, so only values from -128 to 127 survive unchanged.
        this.state = (byte)state;
    }

    @Override
    public final boolean onClick(View view) {
        this.behavior.setState(this.state);
        return true;
    }
}
