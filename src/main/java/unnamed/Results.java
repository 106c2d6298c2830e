package unnamed;

import kotlin.Result;

/**
 * A boxed coroutine result (what a Kotlin function returning Result hands back), and the checks on
 * a raw result: a failed one is a {@link Result.Failure}, anything else is the value.
 */
public final class Results {
    public final Object value;

    public Results(Object value) {
        this.value = value;
    }

    public static void throwOnFailure(Object result) {
        Throwable error = exceptionOrNull(result);
        if (error != null) {
            kotlin.ResultKt.throwOnFailure(new Result.Failure(error));
        }
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Results) {
            result = ((Results) result).value;
        }
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
