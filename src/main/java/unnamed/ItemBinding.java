package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of a list row that has no views of its own to look up (the AI studio's offline row, its ad row). */
public final class ItemBinding implements ViewBinding {
    public final View root;

    public ItemBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
