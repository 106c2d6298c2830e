package unnamed;

import java.util.Set;

/** Two sets read as their union: every element of first, then those of second that first lacks. */
public final class SetPair {
    public final Set first;
    public final Set second;

    public SetPair(Set first, Set second) {
        this.first = first;
        this.second = second;
    }
}
