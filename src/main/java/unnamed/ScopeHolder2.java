package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.scope.Scope;

/**
 * Holds the Koin scope of one activity; initScope makes it, keyed by the activity.
 */
public final class ScopeHolder2 {
    public final BaseActivity owner;
    public final Koin koin;
    public Scope scope;

    public ScopeHolder2(BaseActivity owner, Koin koin) {
        this.owner = owner;
        this.koin = koin;
    }

    public void initScope() {
        if (scope == null) {
            scope = koin.getOrCreateScope(KoinScopeComponentKt.getScopeId(owner),
                    KoinScopeComponentKt.getScopeName(owner), owner);
        }
    }
}
