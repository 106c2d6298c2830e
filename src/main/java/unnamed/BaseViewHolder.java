/*
 * Abstract presenter base holding the menu, inflater, contexts, listeners, id and size for
 * subclasses; getId returns the id field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class BaseViewHolder implements MenuPresenterContract {
    public MenuModel menu;
    public Context context;
    public LayoutInflater inflater;
    public PresenterView listener;
    public MenuCallback menuListener;
    public Context themedContext;
    public int id;
    public int width;
    public int height;


    /**
     * Always false, as is expandItem, so no item is expanded or collapsed here.
     */
    @Override
    public final boolean collapseItem(MenuItemImpl it) {
        return false;
    }


    @Override
    public final int getId() {
        return this.id;
    }


    @Override
    public final boolean expandItem(MenuItemImpl it) {
        return false;
    }
}
