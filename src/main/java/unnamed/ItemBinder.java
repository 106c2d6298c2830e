/*
 * Binds a FolderItem to a radio-button row. It passes the theme mode from the preferences store
 * into the data binding and sets the button's label and checked state from the item. It then
 * installs a click handler that carries the item.
 */
package unnamed;

import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public final class ItemBinder extends ViewHolderBase {
    public ActionDispatcher model;
    public PrefsStore selection;

    @Override
    public final void bind(Object obj) {
        bindData((FolderItem) obj);
    }

    public final void bindData(FolderItem folderItem) {
        // Fails fast with NullPointerException when given a null item.
        folderItem.getClass();
        FolderItemBinding itemBinding = (FolderItemBinding) this.binding;
        PrefsStore prefsStore = this.selection;
        // themeMode stays null when no preferences store has been assigned.
        itemBinding.themeMode = prefsStore != null ? Integer.valueOf(prefsStore.getThemeMode()) : null;
        synchronized (itemBinding) {
            // Marks the binding dirty under its lock before notifying, so the requested rebind
            // picks up the new theme value.
            itemBinding.dirtyFlags |= 1;
        }
        itemBinding.notifyChange();
        itemBinding.requestRebind();
        ((FolderItemBinding) this.binding).radioButton.setText(folderItem.title);
        ((FolderItemBinding) this.binding).radioButton.setChecked(folderItem.selected);
        RadioButton radioButton = ((FolderItemBinding) this.binding).radioButton;
        radioButton.getClass();
        // Each bind sets a new handler that captures this binder and the current item.
        ViewExtensions.setOnClick(radioButton, new DispatchLambda(this, folderItem, (byte) 14));
    }

    public ItemBinder(ViewDataBinding binding) {
        super(binding);
    }
}
