package unnamed;

import android.view.View;

/**
 * A loaded ad and its view.
 */
public interface AdResult {
    View getView();
}
