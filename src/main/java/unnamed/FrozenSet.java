/*
 * Passes the Set to the BaseSubscriber2 constructor and adds nothing.
 */
package unnamed;

import java.util.Set;

public final class FrozenSet extends BaseSubscriber2 {
    public FrozenSet(Set set) {
        super(set);
    }
}
