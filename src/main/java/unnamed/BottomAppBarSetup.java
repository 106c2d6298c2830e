/*
 * A StateCallback whose state-change hook only reads BottomAppBar.u0 into a discarded local.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarSetup extends StateCallback {

    @Override
    public final void onStateChanged() {
        int i = BottomAppBar.u0;
    }
}
