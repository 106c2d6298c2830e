/*
 * Receives a range of long values; the end bound comes before the start bound in the parameter
 * order.
 */
package unnamed;

public interface LongRangeCallback {
    public void onRange(long endExclusive, long startInclusive);
}
