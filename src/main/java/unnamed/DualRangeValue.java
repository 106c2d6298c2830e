/*
 * Computes a float from a RangeHolder: mode 0 adds firstOffset to base, mode 1 adds secondOffset,
 * and any other mode gives base alone.
 */
package unnamed;

public final class DualRangeValue extends ComputedValue {
    public final byte mode;
    public final RangeHolder source;

    public DualRangeValue(RangeHolder holder, byte mode) {
        super(holder);
        this.mode = mode;
        this.source = holder;
    }

    @Override
    public final float getValue() {
        switch (mode) {
            case 0:
                return source.base + source.firstOffset;
            case 1:
                return source.base + source.secondOffset;
            default:
                return source.base;
        }
    }
}
