/*
 * Callback that receives an action key together with a scope context.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(ActionKey actionKey, ScopeContext scopeContext);
}
