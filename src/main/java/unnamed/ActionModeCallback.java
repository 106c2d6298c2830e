package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeHandle mode, Menu menu);

    boolean onPrepareActionMode(ActionModeHandle mode, SubMenuMenuBase menu);

    boolean onActionItemClicked(ActionModeHandle mode, MenuItem menuItem);

    void onDestroyActionMode(ActionModeHandle mode);
}
