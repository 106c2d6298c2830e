package unnamed;

import java.util.List;

/**
 * An expression evaluated against scopes and arguments.
 */
public interface Expression {
    JsonElement evaluate(ScopeRegistry scopes, List arguments);
}
