/*
 * Precondition helpers that return the checked value on success so they can be used inline; null
 * checks throw NullPointerException, argument checks IllegalArgumentException and state checks
 * IllegalStateException.
 */
package unnamed;

/** Argument and state checks: each throws when its condition does not hold. */
public final class Checks {
    private Checks() {
    }

    /**
     * The message names an expression, for example "x must not be null", unlike the parameter
     * wording below.
     */
    public static <T> T requireNotNullValue(T value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }

    public static <T> T requireNotNullParam(T value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return value;
    }

    /**
     * Same as requireNotNullParam, message included.
     */
    public static <T> T checkParameterNotNull(T value, String name) {
        return requireNotNullParam(value, name);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Delegates to requireNotNullParam, so the message uses the parameter wording.
     */
    public static <T> T checkNotNull(T value, String name) {
        return requireNotNullParam(value, name);
    }

    /**
     * notNull and requireNonNull throw a NullPointerException with no message.
     */
    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * A null message becomes the text "null" via String.valueOf.
     */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * The message comes first here, and a false condition gives IllegalStateException, not
     * IllegalArgumentException.
     */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Always throws; the message is whatever StringConcat.concat builds from the parts.
     */
    public static void fail(Object... parts) {
        throw new IllegalStateException(StringConcat.concat(parts));
    }

    public static void throwUninitializedProperty(String propertyName) {
        Equality.throwUninitialized(propertyName);
    }
}
