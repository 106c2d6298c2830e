/*
 * Immutable list item pairing a label with a day key; two headers are equal only when both strings
 * match, and both must be non-null because equals and hashCode dereference them.
 */
package unnamed;

public final class DayHeader extends AbstractMediaItem {
    public final String label;
    public final String dayKey;
    public DayHeader(String label, String dayKey) {
        this.label = label;
        this.dayKey = dayKey;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayHeader)) {
            return false;
        }
        DayHeader that = (DayHeader) other;
        if (!this.label.equals(that.label)) {
            return false;
        }
        if (!this.dayKey.equals(that.dayKey)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        int result = this.label.hashCode();
        // Uses the usual 31 multiplier, so equal label and dayKey always give equal hashes, as
        // equals requires.
        result = result * 31 + this.dayKey.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        String result = ExceptionFactory.format("Header(label=", this.label, ", dayKey=", this.dayKey, ")");
        return result;
    }
}
