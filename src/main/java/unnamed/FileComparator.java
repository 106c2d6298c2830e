package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/** Compares two values by what selector gives for each, in ascending order. */
public final class FileComparator implements Comparator<Object> {
    public final Function1<Object, Comparable> selector;
    public final byte kind;

    public FileComparator(Function1<Object, Comparable> selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return selector.invoke(a).compareTo(selector.invoke(b));
    }
}
