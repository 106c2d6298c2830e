/*
 * Immutable description of a trim-path shape that holds animated start, end and offset values.
 * createContent turns it into a TrimPathElement bound to the given layer, and toString prints the
 * three values.
 */
package unnamed;

public final class TrimPathContent implements ContentSource {

    public final int index;
    public final AnimatedFloat start;
    public final AnimatedFloat end;
    public final AnimatedFloat offset;
    public final boolean multiple;

    public TrimPathContent(String name, int index, AnimatedFloat start, AnimatedFloat end, AnimatedFloat offset, boolean multiple) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.multiple = multiple;
    }

    @Override
    public final ContentElement createContent(AnimationDrawableHost lottieDrawable, BaseShapeDrawable layer) {
        return new TrimPathElement(layer, this);
    }

    @Override
    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
