package unnamed;

import kotlin.Result;

/** Checks on a raw coroutine result: a failed one is a {@link Result.Failure}. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }

    public static void throwIfError(Object result) {
        Results.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return Results.exceptionOrNull(result);
    }

    public static Object createFailure(Throwable error) {
        return new Result.Failure(error);
    }

    /** A result that holds a value: not null, not a failure, and not false. */
    public static boolean isLoaded(Object result) {
        return result != null && Results.exceptionOrNull(result) == null && !Boolean.FALSE.equals(result);
    }
}
