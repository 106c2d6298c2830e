/*
 * Returns the source's secondary value times 2.55 as a Float, or null when it is unset, and
 * ignores the target argument. For example, 50 gives 127.5 and no rounding takes place.
 */
package unnamed;

/** Scales the source's 0–100 percent value to the 0–255 range. */
public final class PercentToByteScaler extends TypedHolder {
    public final TypedHolder source;

    public PercentToByteScaler(TypedHolder source) {
        super((byte)9);
        this.source = source;
    }

    @Override
    public final Object getDelegate(LayerTransform target) {

        Float percent = (Float) (Object) source.secondary;
        if (percent == null) {
            return null;
        }
        float raw = percent * 2.55f;
        return raw;
    }
}
