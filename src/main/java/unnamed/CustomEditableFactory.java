package unnamed;

import android.text.Editable;

/**
 * Makes new Editables as SpannableEditable of editableClass when that is set, and otherwise uses
 * the platform default.
 */
public final class CustomEditableFactory extends Editable.Factory {

    public static volatile CustomEditableFactory INSTANCE_LOCK;

    public static final Object LOCK = new Object();
    /**
     * Not set in this class; while it is null, newEditable defers to super.
     */
    public static Class editableClass;

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = editableClass;
        if (cls != null) {
            return new SpannableEditable(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
