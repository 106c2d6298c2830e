package unnamed;

import java.util.Comparator;

/** Orders found links by start, and at the same start the longer one first. */
public final class UrlSpanComparator {
    public static final Comparator<UrlSpanEntry> comparator = (a, b) ->
            a.start != b.start ? Integer.compare(a.start, b.start) : Integer.compare(b.end, a.end);

    private UrlSpanComparator() {
    }
}
