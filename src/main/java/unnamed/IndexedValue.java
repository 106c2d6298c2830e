/*
 * Immutable pair of an int index and an arbitrary value with value-based equality and hashing.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    /**
     * Equal only when both the index and the value match, with the value compared through
     * Equality.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        return Equality.areEqual(this.value, indexedValue.value);
    }

    @Override
    public final int hashCode() {
        // Index hash times 31 plus the value's hash, with null counting as 0; for example index 2
        // with a null value gives 62.
        int hash = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return hash + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
