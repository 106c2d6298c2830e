package unnamed;

/** Checks on a raw coroutine result before a suspended block goes on. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }

    public static void setCompleted(Object result) {
        Results.throwOnFailure(result);
    }

    public static <T> T checkNotNull(T value) {
        return Checks.checkNotNull(value);
    }
}
