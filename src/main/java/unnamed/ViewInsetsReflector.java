/*
 * Looks up, once at class load, the hidden View.mAttachInfo field and the stable and content inset
 * fields of View.AttachInfo. It makes each one accessible and publishes it as a static field. The
 * availability flag is true only when all three lookups succeed.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

public abstract class ViewInsetsReflector {
    public static final boolean reflectionAvailable;
    public static final Field attachInfoField;
    public static final Field stableInsetsField;
    public static final Field contentInsetsField;

    static {
        boolean success = false;
        Field attachInfo = null;
        Field stableInsets = null;
        Field contentInsets = null;
        try {
            // Lookups run in order, so a failure leaves the earlier fields set and the later ones
            // null.
            attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Class<?> attachInfoClazz = Class.forName("android.view.View$AttachInfo");
            stableInsets = attachInfoClazz.getDeclaredField("mStableInsets");
            stableInsets.setAccessible(true);
            contentInsets = attachInfoClazz.getDeclaredField("mContentInsets");
            contentInsets.setAccessible(true);
            success = true;
        } catch (ReflectiveOperationException e) {
            e.getMessage();
        }
        attachInfoField = attachInfo;
        stableInsetsField = stableInsets;
        contentInsetsField = contentInsets;
        reflectionAvailable = success;
    }
}
