package unnamed;

import kotlin.jvm.functions.Function1;

/** Tells a photo row of a list from its banner rows by view type: photos are type 0. */
public final class ChildMatcher implements Function1 {
    public final byte kind;

    public ChildMatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object viewType) {
        return (Integer) viewType == 0;
    }
}
