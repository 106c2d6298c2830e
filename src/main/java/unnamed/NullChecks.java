/*
 * Gathers null checks behind static entry points: three delegate to Checks, and
 * uninitialized-property errors go to Equality, while the rest throw NullPointerException here
 * with the given message.
 */
package unnamed;

/** Null checks that throw NullPointerException. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value, String name) {
        return Checks.requireNotNullParam(value, name);
    }

    public static <T> T checkNotNull(T value) {
        return Checks.checkNotNull(value);
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        return Checks.requireNotNullParam(value, name);
    }

    /**
     * Returns its argument when non-null, so it can wrap an expression in place.
     */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwUninitialized(String propertyName) {
        Equality.throwUninitialized(propertyName);
    }
}
