/*
 * Privileged action that looks up the sun.misc.Unsafe instance by scanning Unsafe's declared
 * fields, making each accessible and reading it statically until one holds an Unsafe. The mode
 * chooses the variant: mode 2, used by the shared INSTANCE, delegates to UnsafeAccess.getUnsafe;
 * mode 1 returns the first match and throws NoSuchFieldError when no field holds one; every other
 * mode returns the first match, or null if none is found. It is meant to run through
 * AccessController.doPrivileged, which passes on the IllegalAccessException from a failed field
 * read.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    public final byte mode;

    public UnsafeProvider(byte mode) {
        this.mode = mode;
    }

    /**
     * Shared instance in the delegating mode 2.
     */
    public static final UnsafeProvider INSTANCE = new UnsafeProvider((byte) 2);

    @Override
    public final Object run() throws IllegalAccessException {
        byte mode = this.mode;

        switch (mode) {
            case 0:
            case 3:
            case 4:
            case 5:
            default: {
                Unsafe unsafe = null;

                Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;

                for (int i = 0; i < length; i++) {
                    Field field = declaredFields[i];
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    Class<Unsafe> clazz = Unsafe.class;

                    // The first field whose value is an Unsafe wins, and the loop stops there.
                    if (clazz.isInstance(obj)) {
                        unsafe = Unsafe.class.cast(obj);
                        break;
                    }
                }

                return unsafe;
            }

            case 1: {
                Unsafe cached = UnsafeHolder.unsafe;

                Field[] fields = Unsafe.class.getDeclaredFields();
                int count = fields.length;

                int index;
                for (index = 0; index < count; ++index) {
                    Field candidate = fields[index];
                    candidate.setAccessible(true);
                    Object value = candidate.get(null);
                    Class<Unsafe> unsafeClass = Unsafe.class;
                    if (unsafeClass.isInstance(value)) {
                        return Unsafe.class.cast(value);
                    }
                }

                throw new NoSuchFieldError("the Unsafe");
            }

            case 2:
                return UnsafeAccess.getUnsafe();

        }
    }
}
