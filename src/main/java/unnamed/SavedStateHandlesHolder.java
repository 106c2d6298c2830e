/*
 * Saved-state provider that keeps pending state for a lazily created SavedStateHandlesViewModel
 * and its handles. performRestore runs once per cycle: it merges the registry's restored bundle
 * into the pending one and forces the view model into existence. saveState writes out the pending
 * bundle plus each handle's current state. It then clears the restored flag, so the next
 * performRestore runs again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesHolder
        implements StateProvider {
    public boolean restored;
    public final StateRegistry registry;
    public final LazyValue viewModel;
    public Bundle bundle;

    public SavedStateHandlesHolder(StateRegistry savedState, StoreArgs viewModelStoreOwner) {
        savedState.getClass();

        LazyProvider viewModelFactoryDsl = new LazyProvider(viewModelStoreOwner, (byte) 11);
        this.registry = savedState;
        this.viewModel = new LazyValue(viewModelFactoryDsl);

    }

    @Override
    public final Bundle saveState() {
        Bundle outState = new Bundle();
        Bundle bundle = this.bundle;
        if (bundle != null) {
            outState.putAll(bundle);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesViewModel) viewModel.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle bundle2 = ((StateHandle) entry.getValue()).valueProvider.saveState();

            // Handles with nothing to save, meaning an empty bundle, are left out of the output.
            if (!Equality.areEqual(bundle2, Bundle.EMPTY)) {
                outState.putBundle(key, bundle2);
            }
        }

        restored = false;
        return outState;
    }

    public final void performRestore() {
        if (!restored) {
            StateRegistry savedState = this.registry;
            // The null check below covers the case where nothing was saved under this key.
            Bundle restoredState = savedState.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");

            Bundle outState = new Bundle();
            Bundle bundle = this.bundle;
            if (bundle != null) {
                outState.putAll(bundle);
            }
            if (restoredState != null) {
                outState.putAll(restoredState);
            }
            this.bundle = outState;
            this.restored = true;
            // Forces the lazily created view model.
            SavedStateHandlesViewModel value = (SavedStateHandlesViewModel) this.viewModel.getValue();
        }
    }
}
