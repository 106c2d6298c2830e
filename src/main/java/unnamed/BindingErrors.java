package unnamed;

/** Comparisons and uninitialized-property errors used by bindings and holders. */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Equality.throwUninitialized(propertyName);
    }
}
