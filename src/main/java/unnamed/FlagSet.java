/*
 * Immutable set of three booleans copied from a builder, compared by value; DEFAULT comes from a
 * fresh builder.
 */
package unnamed;

public final class FlagSet {
    public static final FlagSet DEFAULT;
    public final boolean first;
    public final boolean second;
    public final boolean third;

    static {
        DEFAULT = new FlagSetBuilder().build();
    }

    public FlagSet(FlagSetBuilder builder) {
        this.first = builder.first;
        this.second = builder.second;
        this.third = builder.third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            return FlagSet.class == obj.getClass() && this.first == ((FlagSet) obj).first && this.second == ((FlagSet) obj).second && this.third == ((FlagSet) obj).third;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Packs the flags into bits 2, 1 and 0, giving values 0 to 7: one distinct hash per
        // combination, consistent with equals.
        return (this.first ? 1 : 0) << 2 | (this.second ? 1 : 0) << 1 | (this.third ? 1 : 0);
    }
}
