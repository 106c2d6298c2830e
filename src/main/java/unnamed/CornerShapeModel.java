/*
 * Holds a shape's four corner treatments, four corner sizes and four edge providers, and builds
 * ShapeBuilder instances from themes or XML attributes. fromAttributes reads two style resource
 * ids. fromStyleWithDefault resolves those ids through nested theme wrappers into corner types and
 * sizes, using getCornerSize to turn each attribute into an absolute or relative size. toBuilder
 * turns a model back into a builder, and transformCornerSizes uses it to produce a changed copy.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class CornerShapeModel {
    public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);
    public CornerTreatment bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public CornerTreatment bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public CompositeProvider bottomEdge;
    public CornerTreatment topLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerTreatment topRightCorner;
    public CornerSize topRightCornerSize;
    public CompositeProvider leftEdge;
    public CompositeProvider rightEdge;
    public CompositeProvider topEdge;

    /**
     * Defaults are a rounded treatment on every corner, an absolute size of 0 on every corner, and
     * a fresh CompositeProvider with tag 0 for each edge.
     */
    public CornerShapeModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new CompositeProvider((byte) 0);
        this.rightEdge = new CompositeProvider((byte) 0);
        this.bottomEdge = new CompositeProvider((byte) 0);
        this.leftEdge = new CompositeProvider((byte) 0);
    }

    /**
     * Same as fromStyleWithDefault, with an absolute size of 0 as the last fallback for any corner
     * the style leaves unset.
     */
    public static ShapeBuilder fromStyle(Context context, int i, int i2) {
        return fromStyleWithDefault(context, i, i2, new AbsoluteCornerSize(0.0f));
    }

    public static ShapeBuilder fromStyleWithDefault(Context context, int i, int i2, CornerSize cornerSize) {
        // Style i is applied first and the overlay i2, when non-zero, goes on top of it, so
        // attributes in i2 win over those in i.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, i2);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(Styleable.ShapeAppearance);
        try {
            // Index 0 is the fallback type for all corners. A corner whose own index (3, 4, 2, 1)
            // is unset takes it, and if index 0 is also unset the type is 0.
            int i3 = obtainStyledAttributes.getInt(0, 0);
            int i4 = obtainStyledAttributes.getInt(3, i3);
            int i5 = obtainStyledAttributes.getInt(4, i3);
            int i6 = obtainStyledAttributes.getInt(2, i3);
            int i7 = obtainStyledAttributes.getInt(1, i3);
            // Sizes cascade the same way: index 5 falls back to the caller's default, and each
            // corner index (8, 9, 7, 6) falls back to index 5. Example: index 5 set to 4dp and
            // only index 9 set to 8dp gives a top-right size of 8dp and 4dp for the other three
            // corners.
            CornerSize cornerSize2 = getCornerSize(obtainStyledAttributes, 5, cornerSize);
            CornerSize cornerSize3 = getCornerSize(obtainStyledAttributes, 8, cornerSize2);
            CornerSize cornerSize4 = getCornerSize(obtainStyledAttributes, 9, cornerSize2);
            CornerSize cornerSize5 = getCornerSize(obtainStyledAttributes, 7, cornerSize2);
            CornerSize cornerSize6 = getCornerSize(obtainStyledAttributes, 6, cornerSize2);
            ShapeBuilder shapeBuilder = new ShapeBuilder();
            shapeBuilder.topLeftCorner = CornerTypes.fromType(i4);
            shapeBuilder.topLeftCornerSize = cornerSize3;
            shapeBuilder.topRightCorner = CornerTypes.fromType(i5);
            shapeBuilder.topRightCornerSize = cornerSize4;
            shapeBuilder.bottomRightCorner = CornerTypes.fromType(i6);
            shapeBuilder.bottomRightCornerSize = cornerSize5;
            shapeBuilder.bottomLeftCorner = CornerTypes.fromType(i7);
            shapeBuilder.bottomLeftCornerSize = cornerSize6;
            return shapeBuilder;
        } finally {
            // Recycling in finally releases the TypedArray even when a read or
            // CornerTypes.fromType throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Reads two resource ids from the XML attributes, resolved against default style attribute i
     * and default style resource i2. A missing id comes back as 0, and for the second id that
     * means no overlay.
     */
    public static ShapeBuilder fromAttributes(Context context, AttributeSet attributeSet, int i, int i2, CornerSize cornerSize) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.ShapeAppearanceAttrs, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return fromStyleWithDefault(context, resourceId, resourceId2, cornerSize);
    }

    public static ShapeBuilder fromAttributesWithDefault(Context context, AttributeSet attributeSet, int i, int i2) {
        return fromAttributes(context, attributeSet, i, i2, new AbsoluteCornerSize(0.0f));
    }

    /**
     * Only dimension values (TypedValue type 5) and fraction values (type 6) become sizes; any
     * other type, or no value at the index, returns the fallback. Dimensions are converted to
     * whole pixels for the current display metrics. Fractions are read against a base of 1, so 50%
     * gives a relative size of 0.5.
     */
    public static CornerSize getCornerSize(TypedArray typedArray, int i, CornerSize cornerSize) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            int i2 = peekValue.type;
            if (i2 == 5) {
                return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (i2 == 6) {
                return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return cornerSize;
    }

    /**
     * True only if all three checks hold. Each edge must be exactly CompositeProvider, not a
     * subclass. The four sizes resolved for rectF must be equal. Each corner must be a
     * RoundedCornerTreatment. Sizes depend on rectF, and corners of 8, 8, 8 and 4 give false.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean equals = this.leftEdge.getClass().equals(CompositeProvider.class);
        boolean equals2 = this.rightEdge.getClass().equals(CompositeProvider.class);
        boolean equals3 = this.topEdge.getClass().equals(CompositeProvider.class);
        boolean equals4 = this.bottomEdge.getClass().equals(CompositeProvider.class);
        float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        boolean z = true;
        boolean z2 = this.topRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize;
        boolean z3 = (this.topRightCorner instanceof RoundedCornerTreatment) && (this.topLeftCorner instanceof RoundedCornerTreatment) && (this.bottomRightCorner instanceof RoundedCornerTreatment) && (this.bottomLeftCorner instanceof RoundedCornerTreatment);
        if (!equals || !equals2 || !equals3 || !equals4) {
            z = false;
        }
        if (!z2 || !z) {
            return false;
        }
        return z3;
    }

    /**
     * The builder shares this model's treatment, size and edge objects; nothing is copied.
     */
    public final ShapeBuilder toBuilder() {
        ShapeBuilder shapeBuilder = new ShapeBuilder(0);
        shapeBuilder.topLeftCorner = this.topLeftCorner;
        shapeBuilder.topRightCorner = this.topRightCorner;
        shapeBuilder.bottomRightCorner = this.bottomRightCorner;
        shapeBuilder.bottomLeftCorner = this.bottomLeftCorner;
        shapeBuilder.topLeftCornerSize = this.topLeftCornerSize;
        shapeBuilder.topRightCornerSize = this.topRightCornerSize;
        shapeBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeBuilder.topEdge = this.topEdge;
        shapeBuilder.rightEdge = this.rightEdge;
        shapeBuilder.bottomEdge = this.bottomEdge;
        shapeBuilder.leftEdge = this.leftEdge;
        return shapeBuilder;
    }

    /**
     * Returns a new model with each corner size passed through the transform. Treatments and edges
     * carry over unchanged, and this model is left as it was.
     */
    public final CornerShapeModel transformCornerSizes(CornerSizeTransform cornerSizeTransform) {
        ShapeBuilder builder = toBuilder();
        builder.topLeftCornerSize = cornerSizeTransform.apply(this.topLeftCornerSize);
        builder.topRightCornerSize = cornerSizeTransform.apply(this.topRightCornerSize);
        builder.bottomLeftCornerSize = cornerSizeTransform.apply(this.bottomLeftCornerSize);
        builder.bottomRightCornerSize = cornerSizeTransform.apply(this.bottomRightCornerSize);
        return builder.build();
    }

    public CornerShapeModel(int i) {}
}
