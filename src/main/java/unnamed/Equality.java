/*
 * Static helpers: one null-safe equality test that several other names delegate to, and throwers
 * for Kotlin's uninitialized lateinit and null-parameter failures. There is also a filter that
 * lets only fatal JVM errors escape, and a message builder.
 */
package unnamed;

/** Null-safe comparisons and the checks that the code's Kotlin-style null handling calls. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null first argument never calls equals, so areEqual(null,
        // "a") is false without an exception.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwNullParameter(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** Rethrows errors that no caller can handle (virtual machine errors, linkage errors). */
    public static void throwIfFatal(Throwable error) {
        // Any other throwable returns normally, leaving the caller to handle it.
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    public static String buildMessage(Object... parts) {
        // With exactly two parts the order is reversed: buildMessage(a, b) joins b, then a. Any
        // other count is joined in the given order.
        return parts.length == 2 ? StringConcat.concat(parts[1], parts[0]) : StringConcat.concat(parts);
    }
}
