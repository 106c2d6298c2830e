/*
 * Stateless static helpers. The string joiners defer to StringConcat.concat, combine computes one
 * hash step that combineHash and mixString reuse, and the exception factories return the exception
 * rather than throw it, so the caller writes the throw. Most factories funnel into create,
 * missingEncoder or unsupported, and each of these formats a non-string value through describe.
 */
package unnamed;

/**
 * String joining, data-class hash steps, and the exceptions that encoders and handlers throw when
 * they meet a value they cannot take.
 */
public final class ExceptionFactory {
    /**
     * Private, so no instance is ever made and only the static members are used.
     */
    private ExceptionFactory() {
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String join(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String format(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String withSuffix(Object value, String suffix) {
        return value + suffix;
    }

    /** Appends first, firstLabel, second, secondLabel to the builder. */
    public static StringBuilder appendInts(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        // Each value comes before its label, so appendInts(3, 4, "x", "y", sb) appends "3x4y".
        return builder.append(first).append(firstLabel).append(second).append(secondLabel);
    }

    /** One step of a data class's hash: (hash + the value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        // A null value counts as 0: combine(7, 31, null) = 217, and combine(1, 31, "a") = (1 + 97)
        // * 31 = 3038. Overflow wraps as plain int arithmetic.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static float addScaledDifference(float end, float start, float fraction, float base) {
        // Linear step from base: addScaledDifference(10, 2, 0.5f, 2) = 2 + 8 * 0.5 = 6.
        return base + (end - start) * fraction;
    }

    private static String describe(Object value) {
        // The class name makes values that look alike tell apart, e.g. Integer 5 gives
        // "java.lang.Integer: 5".
        return value == null ? "null" : value.getClass().getName() + ": " + value;
    }

    public static RuntimeException create(Object value) {
        // A String becomes the message itself, and anything else, null included, is prefixed:
        // create(5) has the message "Unexpected value java.lang.Integer: 5".
        return new IllegalArgumentException(value instanceof String ? (String) value : "Unexpected value " + describe(value));
    }

    public static RuntimeException createException(Object value) {
        return create(value);
    }

    public static RuntimeException newException(Object value) {
        return create(value);
    }

    public static RuntimeException forValue(Object value) {
        return create(value);
    }

    public static RuntimeException forObject(Object value) {
        return create(value);
    }

    public static RuntimeException fromValue(Object value) {
        return create(value);
    }

    public static RuntimeException wrap(Object value) {
        return create(value);
    }

    public static RuntimeException unexpected(Object value) {
        return create(value);
    }

    public static RuntimeException missingEncoder(Object value) {
        return new IllegalStateException("No encoder for " + describe(value));
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("Unsupported value " + describe(value));
    }

    public static RuntimeException unsupportedValue(Object value) {
        return unsupported(value);
    }

    public static RuntimeException asThrowable(Throwable error) {
        // A RuntimeException is returned as it is so it is not wrapped twice. Checked exceptions
        // and Errors are wrapped with the error kept as the cause.
        return error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }

    public static String tokenName(Object token) {
        // String.valueOf gives "null" for a null token instead of throwing.
        return String.valueOf(token);
    }
}
