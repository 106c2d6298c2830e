/*
 * Combines a list of conditions into one that matches a value only when every component matches
 * it. Equality and hashing depend only on the component list.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AllOfCondition implements Serializable, Condition {
    /**
     * Holds the very list passed to the constructor, so later changes to that list change this
     * condition.
     */
    public final List components;

    @Override // unnamed.Condition
    public final boolean matches(Object obj) {
        // Stops at the first component that fails; an empty list matches every value.
        for (int i = 0; i < this.components.size(); i++) {
            if (!((Condition) this.components.get(i)).matches(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AllOfCondition) {
            return this.components.equals(((AllOfCondition) obj).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // For example, components A and B give "Predicates.and(A,B)".
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean first = true;
        for (Object component : this.components) {
            if (!first) {
                sb.append(',');
            }
            sb.append(component);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }

    public AllOfCondition(List components) {
        this.components = components;
    }
}
