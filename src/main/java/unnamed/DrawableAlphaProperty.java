/*
 * Exposes a Drawable's alpha as an Integer-typed Property, so animation code can read and write it
 * by property.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    static {
        new WeakHashMap();
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Drawable) obj).getAlpha());
    }

    /**
     * The value is unboxed from an Integer, so a null or non-Integer value throws here.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((Drawable) obj).setAlpha(((Integer) obj2).intValue());
    }

    public DrawableAlphaProperty(Class type, String name) {
        super(type, name);
    }
}
