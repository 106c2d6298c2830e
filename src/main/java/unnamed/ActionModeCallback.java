/*
 * Declares the four action mode callbacks: creating the menu, preparing it, handling a clicked
 * item and tearing the mode down.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionMode mode, Menu menu);

    /**
     * Unlike creation, preparation receives a MenuBuilder rather than a plain Menu.
     */
    boolean onPrepareActionMode(ActionMode mode, MenuBuilder menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem menuItem);

    void onDestroyActionMode(ActionMode mode);
}
