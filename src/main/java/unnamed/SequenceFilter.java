package unnamed;

import kotlin.jvm.functions.Function1;

/** A sequence predicate chosen by mode; mode 3 keeps the non-null values. */
public final class SequenceFilter implements Function1 {
    public final byte mode;

    public SequenceFilter(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        return value != null;
    }
}
