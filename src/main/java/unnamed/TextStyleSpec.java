/*
 * Immutable text style covering font, size, spacing, fill, stroke and shadow, plus a thumbnail
 * resource. The constructor applies a default mask to several arguments. equals compares all
 * fourteen fields, hashCode folds the same fields, and toString lists them in declaration order.
 */
package unnamed;

public final class TextStyleSpec {
    public final String styleId;
    public final String styleName;
    public final int thumbResId;
    public final int fontResId;
    public final float textSize;
    public final float letterSpacing;
    public final int fillColor;
    public final int strokeColor;
    public final float strokeWidth;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowBlur;
    public final int shadowColor;
    public final float newTextScale;

    // bits set in defaultMask replace the matching arguments with default values
    public TextStyleSpec(String styleId, String styleName, int thumbResId, int fontResId, float textSize, float letterSpacing, int fillColor, int strokeColor, float strokeWidth, float shadowDx, float shadowDy, int shadowColor, int defaultMask) {
        // Bits 128, 256, 512, 1024 and 4096 zero the stroke color, stroke width, both shadow
        // offsets and the shadow color; bits below 128 change nothing here. For example, mask 384
        // (128 + 256) drops the stroke whatever strokeColor and strokeWidth were passed.
        this.strokeColor = (defaultMask & 128) != 0 ? 0 : strokeColor;
        this.strokeWidth = (defaultMask & 256) != 0 ? 0.0f : strokeWidth;
        this.shadowDx = (defaultMask & 512) != 0 ? 0.0f : shadowDx;
        this.shadowDy = (defaultMask & 1024) != 0 ? 0.0f : shadowDy;
        // shadowBlur and newTextScale take no arguments. Blur is 4.0 unless bit 2048 makes it 0,
        // and scale is 0.5 unless bit 8192 makes it 0.8; mask 10240 sets both.
        this.shadowBlur = (defaultMask & 2048) != 0 ? 0.0f : 4.0f;
        this.shadowColor = (defaultMask & 4096) != 0 ? 0 : shadowColor;
        this.newTextScale = (defaultMask & 8192) != 0 ? 0.8f : 0.5f;
        this.styleId = styleId;
        this.styleName = styleName;
        this.thumbResId = thumbResId;
        this.fontResId = fontResId;
        this.textSize = textSize;
        this.letterSpacing = letterSpacing;
        this.fillColor = fillColor;
    }

    public final boolean equals(Object obj) {
        // Float fields use Float.compare, so NaN equals NaN but 0.0f and -0.0f differ, matching
        // the Float.hashCode use in hashCode.
        if (this != obj) {
            if (obj instanceof TextStyleSpec) {
                TextStyleSpec textStyleSpec = (TextStyleSpec) obj;
                if (this.styleId.equals(textStyleSpec.styleId) && this.styleName.equals(textStyleSpec.styleName) && this.thumbResId == textStyleSpec.thumbResId && this.fontResId == textStyleSpec.fontResId && Float.compare(this.textSize, textStyleSpec.textSize) == 0 && Float.compare(this.letterSpacing, textStyleSpec.letterSpacing) == 0 && this.fillColor == textStyleSpec.fillColor && this.strokeColor == textStyleSpec.strokeColor && Float.compare(this.strokeWidth, textStyleSpec.strokeWidth) == 0 && Float.compare(this.shadowDx, textStyleSpec.shadowDx) == 0 && Float.compare(this.shadowDy, textStyleSpec.shadowDy) == 0 && Float.compare(this.shadowBlur, textStyleSpec.shadowBlur) == 0 && this.shadowColor == textStyleSpec.shadowColor && Float.compare(this.newTextScale, textStyleSpec.newTextScale) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from styleId's hash times 31 and folds each later field in declaration order
        // through the mix helpers, ending by adding newTextScale's hash. The fields are exactly
        // those equals compares, so equal styles hash alike.
        return Float.hashCode(this.newTextScale) + ExceptionUtil.mixInt(this.shadowColor, ListUtils.mixFloat(this.shadowBlur, ListUtils.mixFloat(this.shadowDy, ListUtils.mixFloat(this.shadowDx, ListUtils.mixFloat(this.strokeWidth, ExceptionUtil.mixInt(this.strokeColor, ExceptionUtil.mixInt(this.fillColor, ListUtils.mixFloat(this.letterSpacing, ListUtils.mixFloat(this.textSize, ExceptionUtil.mixInt(this.fontResId, ExceptionUtil.mixInt(this.thumbResId, ExceptionFactory.mixString(this.styleId.hashCode() * 31, 31, this.styleName), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = ExceptionUtil.builderOf("TextStyleSpec(id=", this.styleId, ", name=", this.styleName, ", thumbRes=");
        ExceptionFactory.appendInts(this.thumbResId, this.fontResId, ", fontRes=", ", textSize=", builder);
        builder.append(this.textSize);
        builder.append(", letterSpacing=");
        builder.append(this.letterSpacing);
        builder.append(", fillColor=");
        ExceptionFactory.appendInts(this.fillColor, this.strokeColor, ", strokeColor=", ", strokeWidth=", builder);
        builder.append(this.strokeWidth);
        builder.append(", shadowDx=");
        builder.append(this.shadowDx);
        builder.append(", shadowDy=");
        builder.append(this.shadowDy);
        builder.append(", shadowBlur=");
        builder.append(this.shadowBlur);
        builder.append(", shadowColor=");
        builder.append(this.shadowColor);
        builder.append(", newTextScale=");
        builder.append(this.newTextScale);
        builder.append(")");
        return builder.toString();
    }
}
