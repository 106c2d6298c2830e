/*
 * Handles touches on a view with a fixed answer picked by the byte given at construction, and
 * keeps no other state.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener
{
	public final byte kind;
	public ConstantTouchListener(byte type) {
		kind = type;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (kind) {
			case 2:
				return false;
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
		}
	}
}
