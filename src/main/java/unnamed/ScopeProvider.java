package unnamed;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

/**
 * A screen that owns a Koin scope.
 */
public interface ScopeProvider extends KoinScopeComponent {
    static Scope getScope(KoinScopeComponent component) {
        return component.getScope();
    }
}
