/*
 * Looks up, once at class load, the reflective handles needed to read a Drawable's optical insets:
 * the getOpticalInsets method and the left, top, right and bottom fields of
 * android.graphics.Insets. If every lookup succeeds the five handles are published and
 * reflectionAvailable becomes true. If the class, the method or any field is missing, all five
 * handles are set to null and the flag is false, so callers must check the flag before using any
 * handle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    public static Method getOpticalInsetsMethod;
    public static Field insetLeftField;
    public static Field insetTopField;
    public static Field insetRightField;
    public static Field insetBottomField;
    public static boolean reflectionAvailable;

    static {
        Class<?> cls;
        Method method;
        Field field;
        Field field2;
        boolean z = true;
        Field field3 = null;
        try {
            cls = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
            field = cls.getField("left");
            field2 = cls.getField("top");
            // The inner try covers a missing right or bottom field, while the outer catch covers a
            // missing class, method, or left or top field; both leave the same all-null state with
            // the flag false.
            try {
                field3 = cls.getField("right");
                Field field4 = cls.getField("bottom");
                Method method2 = method;
                Field field5 = field;
                getOpticalInsetsMethod = method2;
                insetLeftField = field5;
                insetTopField = field2;
                insetRightField = field3;
                insetBottomField = field4;
            } catch (NoSuchFieldException unused) {
                z = false;
                getOpticalInsetsMethod = null;
                insetLeftField = null;
                insetTopField = null;
                insetRightField = null;
                insetBottomField = null;
            }
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException unused2) {
            z = false;
            getOpticalInsetsMethod = null;
            insetLeftField = null;
            insetTopField = null;
            insetRightField = null;
            insetBottomField = null;
        }
        reflectionAvailable = z;
    }
}
