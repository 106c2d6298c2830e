/*
 * Forwards view transform, bounds and flag changes to helper classes. Each path is switched off
 * the first time its call throws NoSuchMethodError; after that the method does nothing. The
 * switches are static, so one failure turns a path off for every instance. On API 28, setViewFlags
 * writes the view's flags field directly by reflection instead, looking the field up once and
 * caching it in ViewUtilsBase statics.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class ViewCompatHelper2 extends ViewUtilsBase {
    /**
     * Each flag starts true and is only ever set to false, so a path that failed once is never
     * tried again.
     */
    public static boolean matrixSupported = true;
    public static boolean preTransformSupported = true;
    public static boolean postTransformSupported = true;
    public static boolean setLeftTopRightBottomSupported = true;
    public static boolean setFlagsSupported = true;

    public void setTransform(View view, Matrix matrix) {
        if (matrixSupported) {
            try {
                ViewMatrixHelper.setTransform(view, matrix);
            } catch (NoSuchMethodError ignored) {
                matrixSupported = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (setLeftTopRightBottomSupported) {
            try {
                ViewLayoutHelper.setBounds(view, i, i2, i3, i4);
            } catch (NoSuchMethodError ignored) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }

    public void setViewFlags(View view, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            // On API 28 the visibility bits of mViewFlags are written through reflection
            if (!ViewUtilsBase.viewFlagsFieldFetched) {
                try {
                    Field field = View.class.getDeclaredField("mViewFlags");
                    ViewUtilsBase.viewFlagsField = field;
                    field.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                ViewUtilsBase.viewFlagsFieldFetched = true;
            }
            Field field = ViewUtilsBase.viewFlagsField;
            if (field != null) {
                try {
                    // -13 is ~0xC, so bits 4 and 8 are cleared before i is OR-ed in. Flags 0x18
                    // with i = 4 give 0x14.
                    field.setInt(view, (field.getInt(view) & -13) | i);
                } catch (IllegalAccessException ignored) {
                }
            }
        } else if (setFlagsSupported) {
            try {
                ViewUtils2.applyToView(view, i);
            } catch (NoSuchMethodError ignored) {
                setFlagsSupported = false;
            }
        }
    }

    public void preTransform(View view, Matrix matrix) {
        if (preTransformSupported) {
            try {
                ViewMatrixHelper.preTransform(view, matrix);
            } catch (NoSuchMethodError ignored) {
                preTransformSupported = false;
            }
        }
    }

    public void postTransform(View view, Matrix matrix) {
        if (postTransformSupported) {
            try {
                ViewMatrixHelper.postTransform(view, matrix);
            } catch (NoSuchMethodError ignored) {
                postTransformSupported = false;
            }
        }
    }
}
