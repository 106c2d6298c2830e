package unnamed;

import java.util.Set;

/**
 * Subscriber base over the given Set with no behaviour of its own.
 */
public final class SetBackedBuilder extends BaseSubscriber2 {
    public SetBackedBuilder(Set set) {
        super(set);
    }
}
