package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Holds sun.misc.Unsafe for the atomic field updates of the library copies beside it. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = getUnsafe();

    private UnsafeAccess() {
    }

    public static Unsafe getUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
