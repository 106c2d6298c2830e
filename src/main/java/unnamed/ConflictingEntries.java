/*
 * Holds a key with two clashing values and builds the matching exception without throwing it.
 */
package unnamed;

public final class ConflictingEntries {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public ConflictingEntries(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Key a with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException buildConflictException() {
        Object obj = this.key;
        return new IllegalArgumentException("Multiple entries with same key: " + obj + "=" + this.firstValue + " and " + obj + "=" + this.secondValue);
    }
}
