package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Finds a screen's view model, made once per screen. */
public final class ViewModelLocator {
    public final ViewModelStoreOwner owner;

    public ViewModelLocator(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T extends ViewModel> T get(Class<T> type) {
        return new ViewModelProvider(owner).get(type);
    }
}
