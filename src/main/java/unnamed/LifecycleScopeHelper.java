/*
 * Offers two names for one lookup: both methods pass the owner to LifecycleScopes.of and return
 * that same lifecycle-bound coroutine scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** The coroutine scope tied to a lifecycle owner. */
public final class LifecycleScopeHelper {
    private LifecycleScopeHelper() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }
}
